/*
 * Opens the album screen when the main commodity picture is tapped. It calls beforeNavigate first,
 * then passes the picture array that CommodityDetailUpdater stored on the activity as the
 * "piclist" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.AlbumActivity;
import cn.ralrotra.client1807392.CommodityDetailPageActivity;

final class AlbumClickListener implements View.OnClickListener {
	AlbumClickListener(CommodityDetailUpdater owner) {
		this.owner = owner;
	}

	final public void onClick(View v) {
		// 进入图片相册页
		CommodityDetailPageActivity.beforeNavigate(owner.activity);
		Intent _it = new Intent(owner.activity, AlbumActivity.class);
		_it.putExtra("piclist",
				CommodityDetailPageActivity.getPictures(owner.activity));
		owner.activity.startActivity(_it);
	}

	private CommodityDetailUpdater owner;
}
