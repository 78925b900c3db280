/*
 * When run, opens the action given at construction on the loader's activity through
 * ActionDispatcher.
 */
package unnamed;

/** Opens the action that a push launch names. */
final class TuisongShowRunnable implements Runnable {
    private final StartupLoader loader;
    private final ActionItem action;

    TuisongShowRunnable(StartupLoader loader, ActionItem action) {
	this.loader = loader;
	this.action = action;
    }

    public final void run() {
	ActionDispatcher.dispatch(loader.activity, action);
    }
}
