/*
 * Shows the person page's load error with Retry and Cancel, then logs the exception.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Runs on the UI thread when the person page could not be loaded: offers to load it again. */
final class ErrorDialogRunnable implements Runnable {
    final PersonDetailLoadTask loader;
    private final Exception error;

    ErrorDialogRunnable(PersonDetailLoadTask loader, Exception error) {
	this.loader = loader;
	this.error = error;
    }

    public final void run() {
	// Retry goes to PersonDetailRetryListener, which reaches the loader through this runnable;
	// Cancel has no listener and only closes the dialog.
	new AlertDialog.Builder(loader.activity).setTitle(R.string.dialog_title)
		.setMessage(R.string.load_error)
		.setPositiveButton(R.string.retry, new PersonDetailRetryListener(this))
		.setNegativeButton(R.string.cancel, null).show();
	// The error is logged after the dialog is shown.
	ImageUtil.log("load error: " + error);
    }
}
