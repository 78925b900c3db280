/*
 * Click handler that starts an ImageDownloadTask for the adapter's viewer activity, passing the
 * image path that the activity reports.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ImageViewerActivity;

final class ImageDownloadClickListener implements View.OnClickListener {

    private ImageListAdapter adapter;

    ImageDownloadClickListener(ImageListAdapter paramAnonymousCommentPopupAdapter) {
        this.adapter = paramAnonymousCommentPopupAdapter;
    }

    @Override
    public final void onClick (View paramView) {
        // Each click builds and executes a new task object, so repeated taps start separate
        // downloads.
        new ImageDownloadTask(this.adapter.activity,
                ImageViewerActivity.getImagePath(this.adapter.activity))
            .execute();
    }

}
