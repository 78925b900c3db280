/*
 * Click listener on the image dialog. It opens ImageViewerActivity with the dialog's source id
 * under the "SourceID" extra. It then finishes the dialog activity, so the dialog does not stay
 * behind the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewDialogActivity;
import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewDialogClickListener implements
		View.OnClickListener {
	private ImageViewDialogActivity activity;

	public ImageViewDialogClickListener(ImageViewDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, ImageViewerActivity.class);
		localIntent.putExtra("SourceID",
				ImageViewDialogActivity.getSourceId(this.activity));
		this.activity.startActivity(localIntent);
		this.activity.finish();
	}
}
