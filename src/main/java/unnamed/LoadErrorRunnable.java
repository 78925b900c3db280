/*
 * Built with the StartupLoader whose list load failed. It shows an icon dialog on the loader's
 * activity whose reload button gets this object, then logs the exception.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Tells that the content list could not be loaded, and offers to load it again. */
final class LoadErrorRunnable implements Runnable {
    final StartupLoader loader;
    private final Exception error;

    LoadErrorRunnable(StartupLoader loader, Exception error) {
	this.loader = loader;
	this.error = error;
    }

    public final void run() {
	new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon)
		.setTitle(R.string.dialog_title)
		.setMessage(loader.activity.getString(R.string.load_error))
		.setPositiveButton(R.string.reload, new ReloadOnErrorListener(this))
		.setNegativeButton(R.string.cancel, null).show();
	// The error is logged only as its toString text, after the dialog is shown.
	ImageUtil.log("load error: " + error);
    }
}
