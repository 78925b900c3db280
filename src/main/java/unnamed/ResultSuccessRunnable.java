/*
 * Builds the dialog from the failed status: its choices come from DialogData.choices, and the
 * title is the message passed in rather than the status's own.
 */
package unnamed;

import android.app.AlertDialog;

/**
 * Runs on the UI thread when the server answered the image-text grid's load with a failed status:
 * its message, with the status's actions and, unless it says noRetry, a retry
 * (ChoiceDialogListener, which ends the load's progress).
 */
final class ResultSuccessRunnable implements Runnable {
    private DataLoadRunnable loader;
    private DialogData status;
    private String message;

    ResultSuccessRunnable(DataLoadRunnable loader, DialogData status, String message) {
	this.loader = loader;
	this.status = status;
	this.message = message;
    }

    public final void run() {
	// The listener gets the same array, so a tapped index maps to its label.
	CharSequence[] items = status.choices(loader.activity);
	new AlertDialog.Builder(loader.activity).setTitle(message)
		.setItems(items, new ChoiceDialogListener(loader.activity, status, items)).show();
    }
}
