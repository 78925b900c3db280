/*
 * Logs the failure with the channel's action id and the exception, then offers Retry through
 * GridRetryDialogListener; Cancel only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Runs on the UI thread when the grid's page could not be had: a retry is offered. */
final class GridFailureRunnable implements Runnable {
    /**
     * Package-visible so that GridRetryDialogListener can reach the load task.
     */
    final GridLoadTask task;
    private Exception error;

    GridFailureRunnable(GridLoadTask task, Exception error) {
	this.task = task;
	this.error = error;
    }

    public final void run() {
	ImageUtil.log("grid " + task.activity.channel.actionId + ": " + error);
	new AlertDialog.Builder(task.activity).setMessage(R.string.load_error)
		.setPositiveButton(R.string.retry, new GridRetryDialogListener(this))
		.setNegativeButton(R.string.cancel, null).show();
    }
}
