/*
 * Closes the activity's progress dialog once the load task reports success.
 */
package unnamed;

/** Runs on the UI thread when the grid's page has come: its load's progress ends. */
final class GridSuccessRunnable implements Runnable {
    private GridLoadTask task;

    GridSuccessRunnable(GridLoadTask task) {
	this.task = task;
    }

    public final void run() {
	task.activity.progressDialog.dismiss();
    }
}
