/*
 * Opens the image viewer for a retweeted post's picture, passing its URL as "SourceID". The
 * updater attaches it only when that URL is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewDialogActivity;

final class CoverImageClickListener implements View.OnClickListener {
	private DetailContentUpdater updater;
	private WeiboItem item;

	CoverImageClickListener(DetailContentUpdater owner, WeiboItem wi) {
		updater = owner;
		item = wi;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(updater.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.image.url);
		updater.context.startActivity(intent);
	}
}
