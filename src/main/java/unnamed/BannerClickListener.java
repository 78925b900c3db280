/*
 * Handles taps on the info button. It calls beforeNavigate on the detail activity, then passes the
 * activity's info-button action, together with the host activity, to ActionDispatcher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class BannerClickListener implements View.OnClickListener {
	BannerClickListener(CommodityDetailUpdater owner) {
		this.owner = owner;
	}

	final public void onClick(View v) {
		CommodityDetailPageActivity.beforeNavigate(owner.activity);
		ActionDispatcher.dispatch(owner.hostActivity, CommodityDetailPageActivity
				.getInfoButtonAction(owner.activity));
	}

	private CommodityDetailUpdater owner;
}
