/*
 * Posted from PersonDetailLoadTask once the server's status is a refusal. It clears the loading
 * state, puts the message in the title, dismisses the progress dialog and lists the status's
 * choices.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

/**
 * Runs on the UI thread when the server refused the person page: ends the load and offers the
 * status's actions and, unless it says noRetry, a retry (PersonDetailDialogListener).
 */
final class PersonDetailPostRunnable implements Runnable {
    final PersonDetailLoadTask loader;
    private final DialogData status;

    PersonDetailPostRunnable(PersonDetailLoadTask loader, DialogData status) {
	this.loader = loader;
	this.status = status;
    }

    public final void run() {
	PersonDetailPageActivity.setLoading(loader.activity, false);
	loader.activity.setTitle(status.message);
	PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
	// The same array goes to the listener, so it can map a tapped index back to its entry.
	CharSequence[] items = status.choices(loader.activity);
	new AlertDialog.Builder(loader.activity).setTitle(status.message)
		.setItems(items, new PersonDetailDialogListener(loader.activity, status, items)).show();
    }
}
