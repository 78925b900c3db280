/*
 * Opens ImageViewDialogActivity for a microblog's own image and passes content.image as SourceID.
 * MicroblogAdapter attaches it only when there is no repost and that image is non-empty;
 * OpenImageDialogListener covers the repost case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.ImageViewDialogActivity;

//打开图片对话框
final class OpenThumbnailDialogListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private AlbumInfo item;
	OpenThumbnailDialogListener(MicroblogAdapter adapter, AlbumInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListFullActivity.onBeforeAction(adapter.activity);		
		Intent intent = new Intent(adapter.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.microblog.content.image);
		adapter.activity.startActivity(intent);
	}
}
