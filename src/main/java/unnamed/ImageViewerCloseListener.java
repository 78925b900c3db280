/*
 * Close button of the image viewer: a click finishes the ImageViewerActivity it was built with.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerCloseListener implements View.OnClickListener {
	private ImageViewerActivity activity;

	public ImageViewerCloseListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
