/*
 * Reads the status message from the activity's freshly loaded list data.
 */
package unnamed;

import android.widget.Toast;

/** Runs on the UI thread when a gallery's page has loaded: the server's word on it, if any. */
final class GallerySuccessTask implements Runnable {
    private GalleryLoadTask task;

    GallerySuccessTask(GalleryLoadTask task) {
	this.task = task;
    }

    public final void run() {
	String message = task.activity.listData.status.message;
	// An empty message shows no toast; the message must not be null, since equals is called on it.
	if(!message.equals("")) {
	    Toast.makeText(task.activity, message, Toast.LENGTH_SHORT).show();
	}
    }
}
