/*
 * Updates the startup screen's loading text while the icons are downloaded.
 */
package unnamed;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/** Shows the title whose icon is being downloaded. */
final class IconLoadRunnable implements Runnable {
    private final StartupLoader loader;
    private final String title;

    IconLoadRunnable(StartupLoader loader, String title) {
	this.loader = loader;
	this.title = title;
    }

    public final void run() {
	// The text is the loading string, a space, then the title; for title News it reads the loading
	// string followed by " News".
	main.setLoadingText(loader.activity, loader.activity.getString(R.string.loading) + " "
		+ title);
    }
}
