/*
 * Sets the main screen's loading text before turning loading on, so the note already shows the
 * loading string when it appears.
 */
package unnamed;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/** Shows the loading note at the start of a content load. */
final class StartupPostRunnable implements Runnable {
    private final StartupLoader loader;

    StartupPostRunnable(StartupLoader loader) {
	this.loader = loader;
    }

    public final void run() {
	main.setLoadingText(loader.activity, loader.activity.getString(R.string.loading));
	main.setLoading(loader.activity, true);
    }
}
