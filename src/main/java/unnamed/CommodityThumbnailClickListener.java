/*
 * Click listener bound to one grid picture. It first calls the commodity activity's
 * beforeNavigate, then dispatches that picture's action, which may be null when the picture had no
 * "action" key.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

/**
 * Dispatches the tapped image's own action using the adapter's context.
 */
final class CommodityThumbnailClickListener implements View.OnClickListener {
	CommodityThumbnailClickListener(CommodityThumbnailAdapter adapter, CommodityImage item) {
		this.adapter = adapter;
		this.item = item;
	}

	final public void onClick(View v) {
		CommodityDetailPageActivity.beforeNavigate(adapter.activity);
		ActionDispatcher.dispatch(adapter.context, item.action);
	}

	private CommodityThumbnailAdapter adapter;
	private CommodityImage item;
}
