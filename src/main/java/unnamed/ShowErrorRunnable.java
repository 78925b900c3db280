/*
 * Turns a failed request's exception into a status whose message is the action_error text followed
 * by the exception's message, and shows it through showStatus.
 */
package unnamed;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.R;

/** Shows why a form's request did not reach the server; a load or a send offers a retry. */
final class ShowErrorRunnable implements Runnable {
    private ActionActivity activity;
    private DialogData status;

    ShowErrorRunnable(ActionActivity activity, Exception error) {
	this.activity = activity;
	status = ActionActivity.message(activity.getString(R.string.action_error) + error.getMessage());
	// Clearing noRetry makes showStatus offer a retry. The catalog constructor leaves the flag as
	// message() set it.
	status.noRetry = false;
    }

    ShowErrorRunnable(CatalogSelectListener owner, Exception error) {
	activity = owner.activity;
	status = ActionActivity.message(activity.getString(R.string.action_error) + error.getMessage());
    }

    @Override
    public final void run() {
	ActionActivity.showStatus(activity, status);
    }
}
