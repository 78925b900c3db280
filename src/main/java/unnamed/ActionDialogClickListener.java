/*
 * Handles a tap in a dialog built from a DialogData. Positions below the action count dispatch
 * that action. The position just past the actions restarts the page load on a new thread, unless
 * retries are turned off.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
	private WeiboDetailPageActivity activity;
	private DialogData dialogData;
	private CharSequence[] items;

	public ActionDialogClickListener(WeiboDetailPageActivity context, DialogData dialogData, CharSequence[] items) {
		activity = context;
		this.dialogData = dialogData;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With 3 actions, which 0 to 2 dispatches an action, and which 3 starts the reload when
		// noRetry is false.
		if (which < dialogData.actions.size()) {
			ActionDispatcher.dispatch(activity, (ActionItem) dialogData.actions.get(which));
		} else if (which == dialogData.actions.size() && dialogData.noRetry == false) {
			new Thread(WeiboDetailPageActivity.getLoadTask(activity)).start();
		} else {
			CharSequence[] items = this.items;
		}
	}
}
