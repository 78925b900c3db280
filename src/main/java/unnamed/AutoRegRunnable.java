/*
 * Only starts a new thread for AutoRegTask, so code that runs this on the UI thread never waits on
 * the network.
 */
package unnamed;

/**
 * Registers a user with no stored login under the app's puid, off the UI thread (AutoRegTask),
 * stores the new login and enters the app with it.
 */
final class AutoRegRunnable implements Runnable {
    private final StartupLoader loader;

    AutoRegRunnable(StartupLoader loader) {
	this.loader = loader;
    }

    public final void run() {
	new Thread(new AutoRegTask(loader)).start();
    }
}
