/*
 * Builds the dialog's rows from the status and passes the same array to GalleryDialogListener, so
 * a tapped index can be matched back to an action or to the retry row.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/**
 * Runs on the UI thread when the server failed a gallery's page: under the status's message, its
 * actions and, unless it says noRetry, a retry (GalleryDialogListener).
 */
final class GalleryFailureTask implements Runnable {
    private GalleryLoadTask task;
    private DialogData status;
    private String title;

    GalleryFailureTask(GalleryLoadTask task, DialogData status, String title) {
	this.task = task;
	this.status = status;
	this.title = title;
    }

    public final void run() {
	// There is one row per action, plus one for retry unless noRetry is set. For example, two
	// actions with retry give three rows, and the retry row is index 2, after all the actions.
	CharSequence[] items = new CharSequence[status.actions.size() + (status.noRetry ? 0 : 1)];
	for(int i = 0; i < status.actions.size(); i++) {
	    items[i] = status.actions.get(i).title;
	}
	if(!status.noRetry) {
	    items[status.actions.size()] = task.activity.getString(R.string.retry);
	}
	new AlertDialog.Builder(task.activity).setTitle(title)
		.setItems(items, new GalleryDialogListener(task.activity, status, items)).show();
    }
}
