/*
 * Shows a refused detail page's status on the detail activity: loading ends, the title becomes the
 * status title, and the status's choices appear in a list dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

/**
 * Runs on the UI thread when the server refused the detail page: ends the load and offers the
 * status's actions and, unless it says noRetry, a retry (ActionDialogClickListener).
 */
final class DetailAlertPoster implements Runnable {
    final WeiboDetailLoader loader;
    private final DialogData status;

    DetailAlertPoster(WeiboDetailLoader loader, DialogData status) {
	this.loader = loader;
	this.status = status;
    }

    public final void run() {
	// Loading is turned off first so that the page is not left in its loading state behind the
	// dialog.
	WeiboDetailPageActivity.setLoading(loader.activity, false);
	loader.activity.setTitle(status.title);
	showStatus(loader.activity, status);
    }

    /** The status's actions and retry, as a list under its message. */
    static void showStatus(WeiboDetailPageActivity activity, DialogData status) {
	// The progress dialog is dismissed before the list dialog opens.
	WeiboDetailPageActivity.getProgressDialog(activity).dismiss();
	// The listener receives the same array that the dialog shows, so a tapped index refers to the
	// same entry.
	CharSequence[] items = status.choices(activity);
	new AlertDialog.Builder(activity).setTitle(status.message)
		.setItems(items, new ActionDialogClickListener(activity, status, items)).show();
    }
}
