/*
 * Runs on the UI thread after StartupLoader fails. It shows the startup_error dialog, whose retry
 * button goes to a StartupRetryListener holding this runnable, and logs the exception.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Tells that starting failed, and offers to try again. */
final class StartupErrorListener implements Runnable {
    final StartupLoader loader;
    private final Exception error;

    StartupErrorListener(StartupLoader loader, Exception error) {
	this.loader = loader;
	this.error = error;
    }

    public final void run() {
	new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon)
		.setTitle(R.string.dialog_title).setMessage(R.string.startup_error)
		.setPositiveButton(R.string.retry, new StartupRetryListener(this))
		.setNegativeButton(R.string.cancel, null).show();
	ImageUtil.log("startup error: " + error);
    }
}
