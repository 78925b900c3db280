/*
 * Runs on the UI thread with a status already built, either the server's or one made by
 * ActionActivity.message, and hands it to showStatus.
 */
package unnamed;

import cn.ralrotra.client1807392.ActionActivity;

/** Shows the status that the server gave a form: its message, or its choices where it failed. */
final class ShowMessageRunnable implements Runnable {
    private ActionActivity activity;
    private DialogData status;

    ShowMessageRunnable(ActionActivity activity, DialogData status) {
	this.activity = activity;
	this.status = status;
    }

    /** A catalog's refusal: its message alone. */
    ShowMessageRunnable(CatalogSelectListener owner, String message) {
	// Delegates, so the catalog path ends with the owner's activity and a message-only status.
	this(owner.activity, ActionActivity.message(message));
    }

    @Override
    public final void run() {
	ActionActivity.showStatus(activity, status);
    }
}
