/*
 * Shows the outcome of a failed list load that FullLoadTask posts to the UI thread.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

/**
 * Runs on the UI thread after a failed load. A status that failed offers its actions and, unless
 * it says noRetry, a retry (FullDialogListener); a load that did not reach the server offers a
 * retry (FullRetryListener).
 */
final class FullErrorTask implements Runnable {
    final FullLoadTask task;
    private DialogData status;

    FullErrorTask(FullLoadTask task, DialogData status) {
	this.task = task;
	this.status = status;
    }

    public final void run() {
	CListFullActivity activity = task.activity;
	// The load is marked as over and the progress dialog dismissed before either dialog opens, so
	// another load can start.
	activity.loading = false;
	activity.progressDialog.dismiss();
	// A null status means FullLoadTask caught an exception and has no answer to show.
	if(status == null) {
	    new AlertDialog.Builder(activity).setMessage(R.string.load_error)
		    .setPositiveButton(R.string.retry, new FullRetryListener(this))
		    .setNegativeButton(R.string.cancel, null).show();
	    return;
	}
	// The listener receives the same array that the dialog shows.
	CharSequence[] items = status.choices(activity);
	new AlertDialog.Builder(activity).setTitle(status.message)
		.setItems(items, new FullDialogListener(activity, status, items)).show();
    }
}
