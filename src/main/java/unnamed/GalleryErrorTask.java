/*
 * Logs the failure with the current action's id and the exception, then shows a dialog where Retry
 * goes to GalleryRetryListener and Cancel only closes it.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Runs on the UI thread when a gallery's load did not reach the server: it offers a retry. */
final class GalleryErrorTask implements Runnable {
    /**
     * Package-visible so that GalleryRetryListener can reach the load task and its activity.
     */
    final GalleryLoadTask task;
    private Exception error;

    GalleryErrorTask(GalleryLoadTask task, Exception error) {
	this.task = task;
	this.error = error;
    }

    public final void run() {
	ImageUtil.log("gallery " + task.activity.currentAction.actionId + ": " + error);
	new AlertDialog.Builder(task.activity).setMessage(R.string.load_error)
		.setPositiveButton(R.string.retry, new GalleryRetryListener(this))
		.setNegativeButton(R.string.cancel, null).show();
    }
}
