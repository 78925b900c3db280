/*
 * Back button of the commodity page: a click finishes the activity that the owning DetailLayout
 * holds, which ends the page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class CommodityBackClickListener implements View.OnClickListener {
	CommodityBackClickListener(DetailLayout owner,
			CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	/**
	 * Finishes the activity held by the owning layout.
	 */
	final public void onClick(View v) {
		owner.activity.finish();
	}

	private DetailLayout owner;
}
