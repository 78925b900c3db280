/*
 * Menu button of the commodity page: a click toggles the activity's own menuBar even in inner
 * mode, where CommodityPageRunnable fills the group's bar instead.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class CommodityMenuClickListener implements View.OnClickListener {
	CommodityMenuClickListener(DetailLayout owner,
			CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	/**
	 * Toggles the page's own menu bar open or closed.
	 */
	final public void onClick(View v) {
		owner.activity.menuBar.toggle();
	}

	private DetailLayout owner;
}
