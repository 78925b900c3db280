/*
 * Opens the share screen from the share button, passing the page's ActionItem, the commodity title
 * and the first picture URL. An empty pictures array gives an empty "ImageURL" rather than an
 * index error.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.ShareActivity;

final class ShareClickListener implements View.OnClickListener {
	ShareClickListener(CommodityDetailUpdater owner) {
		this.owner = owner;
	}

	final public void onClick(View v) {
		// 进入分享页
		Intent _it = new Intent(owner.activity.getBaseContext(),
				ShareActivity.class);
		_it.putExtra("ActionItem", CommodityDetailPageActivity
				.getActionItem(owner.activity));
		_it.putExtra("Title", owner.detail.info.title);
		_it.putExtra("ImageURL",
				owner.detail.info.pictures.length > 0 ? owner.detail.info.pictures[0]
						: "");
		owner.activity.startActivity(_it);
	}

	private CommodityDetailUpdater owner;
}
