/*
 * Runnable that builds a three-button dialog on the StartupLoader's activity. The login and
 * register buttons get this runnable through their listeners. "Later" has no listener, so it only
 * closes the dialog. It builds a dialog, so it must run on the UI thread.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Asks a user with no stored login to log in or register. */
final class NoRegDialogListener implements Runnable {
    final StartupLoader loader;

    NoRegDialogListener(StartupLoader loader) {
	this.loader = loader;
    }

    public final void run() {
	new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon)
		.setTitle(R.string.dialog_title).setMessage(R.string.login_needed)
		.setPositiveButton(R.string.login, new NoRegLoginClickListener(this))
		.setNeutralButton(R.string.register, new RegClickListener(this))
		.setNegativeButton(R.string.later, null).show();
    }
}
