/*
 * Starts the full-screen ImageViewerActivity for an album row's thumbnail, with the item's
 * imageUrl in the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ImageViewerActivity;

//启动图片全屏Activity的监听器
final class OpenImageViewerListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private AlbumInfo item;
	OpenImageViewerListener(MicroblogAdapter adapter, AlbumInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	/**
	 * The full-screen viewer gets imageUrl, the field whose non-empty value made this thumbnail
	 * clickable.
	 */
	public final void onClick(View view) {
		// onBeforeAction runs before the new activity starts, as it does in the two image dialog
		// listeners.
		CListFullActivity.onBeforeAction(adapter.activity);		
		Intent intent = new Intent(adapter.activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", item.imageUrl);
		adapter.activity.startActivity(intent);
	}
}
