/*
 * Retry button for the gallery error dialog: shows the activity's progress dialog again, then
 * starts a new load on a background thread, which dismisses the dialog when it finishes.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryRetryListener implements DialogInterface.OnClickListener {
    private GalleryErrorTask parent;

    GalleryRetryListener(GalleryErrorTask parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface alert, int i) {
        this.parent.task.activity.progressDialog.show();
        (new Thread(CListGalleryActivity.getLoadTask(this.parent.task.activity))).start();
    }
}
