/*
 * Logs the action id and the exception, then shows the grid's load error dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Runs on the UI thread when the image-text grid's page could not be had: a retry is offered. */
final class ErrorRunnable implements Runnable {
    final DataLoadRunnable loader;
    private Exception error;

    ErrorRunnable(DataLoadRunnable loader, Exception error) {
	this.loader = loader;
	this.error = error;
    }

    public final void run() {
	ImageUtil.log("image-text grid " + loader.activity.actionItem.actionId + ": " + error);
	// Retry goes to RetryDialogListener, which reaches the loader through this runnable; Cancel
	// only closes the dialog.
	new AlertDialog.Builder(loader.activity).setMessage(R.string.load_error)
		.setPositiveButton(R.string.retry, new RetryDialogListener(this))
		.setNegativeButton(R.string.cancel, null).show();
    }
}
