/*
 * Handles taps on the service button. It calls beforeNavigate on the detail activity, then sends
 * the service-button action to ActionDispatcher together with the host activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class PromoClickListener implements View.OnClickListener {
	PromoClickListener(CommodityDetailUpdater owner) {
		this.owner = owner;
	}

	final public void onClick(View v) {
		CommodityDetailPageActivity.beforeNavigate(owner.activity);
		ActionDispatcher.dispatch(owner.hostActivity, CommodityDetailPageActivity
				.getServiceButtonAction(owner.activity));
	}

	private CommodityDetailUpdater owner;
}
