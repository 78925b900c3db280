/*
 * Runnable for the UI thread that records the notice's id in the private "login" preferences and
 * then shows the notice's title and text in an icon dialog with only an OK button.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import cn.ralrotra.client1807392.R;

/** Shows the day's notice, and keeps its id so that the next notice asked for comes after it. */
final class NotifyRunnable implements Runnable {
    private final StartupLoader loader;
    private final String notify;
    private final String title;
    private final String id;

    NotifyRunnable(StartupLoader loader, String notify, String title, String id, String today) {
	this.loader = loader;
	this.notify = notify;
	this.title = title;
	this.id = id;
    }

    public final void run() {
	// Stored under "NotifyLastID" before the dialog shows. commit writes synchronously, so the
	// notice counts as seen even if the dialog is dismissed at once.
	loader.activity.getSharedPreferences("login", Activity.MODE_PRIVATE).edit()
		.putString("NotifyLastID", id).commit();
	new AlertDialog.Builder(loader.activity).setIcon(R.drawable.icon).setTitle(title)
		.setMessage(notify).setPositiveButton(R.string.ok, null).show();
    }
}
