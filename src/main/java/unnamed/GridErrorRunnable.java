/*
 * Shows the server's refusal of a grid page as a titled dialog of choices and passes those choices
 * to GridDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;

/**
 * Runs on the UI thread when the server refused the grid's page: its message, with the status's
 * actions and, unless it says noRetry, a retry (GridDialogClickListener).
 */
final class GridErrorRunnable implements Runnable {
    private GridLoadTask task;
    private DialogData status;
    private String message;

    GridErrorRunnable(GridLoadTask task, DialogData status, String message) {
	this.task = task;
	this.status = status;
	this.message = message;
    }

    public final void run() {
	// The load's progress dialog is dismissed first so it does not stay up behind the choices.
	task.activity.progressDialog.dismiss();
	// The rows come from the status itself, and the listener receives the same array so it can
	// interpret a tapped index.
	CharSequence[] items = status.choices(task.activity);
	new AlertDialog.Builder(task.activity).setTitle(message)
		.setItems(items, new GridDialogClickListener(task.activity, status, items)).show();
    }
}
