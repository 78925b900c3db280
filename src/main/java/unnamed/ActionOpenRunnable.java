/*
 * UI-thread half of ActionLookupTask: it takes the activity from the task that created it and
 * passes the found action to ActionDispatcher.
 */
package unnamed;

/** Opens the action that ActionLookupTask found, on the UI thread. */
final class ActionOpenRunnable implements Runnable {
    private final ActionLookupTask task;
    private final ActionItem action;

    ActionOpenRunnable(ActionLookupTask task, ActionItem action) {
	this.task = task;
	this.action = action;
    }

    public final void run() {
	ActionDispatcher.dispatch(task.activity, action);
    }
}
