/*
 * Opens ImageViewDialogActivity for a repost's image and passes the repost's image string as the
 * SourceID extra. MicroblogAdapter attaches it only when a repost exists and its image is
 * non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ImageViewDialogActivity;

//打开图片对话框
final class OpenImageDialogListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private AlbumInfo item;
	OpenImageDialogListener(MicroblogAdapter adapter, AlbumInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListFullActivity.onBeforeAction(adapter.activity);		
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.microblog.content.repost.image);
		adapter.activity.startActivity(intent);
	}
}
