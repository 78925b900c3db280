/*
 * Handles taps on the brand area. It calls beforeNavigate on the detail activity, then sends that
 * activity's brand action to ActionDispatcher together with the host activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class ExtraClickListener implements View.OnClickListener {
	ExtraClickListener(CommodityDetailUpdater owner) {
		this.owner = owner;
	}

	final public void onClick(View v) {
		CommodityDetailPageActivity.beforeNavigate(owner.activity);
		ActionDispatcher.dispatch(owner.hostActivity, CommodityDetailPageActivity
				.getBrandAction(owner.activity));
	}

	private CommodityDetailUpdater owner;
}
