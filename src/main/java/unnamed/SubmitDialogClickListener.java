/*
 * Handles a choice in the dialog built from a send's status. An item dispatches its action, the
 * retry entry shows the progress dialog and submits again on a new thread, and the last entry
 * closes the form.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.ActionActivity;

public final class SubmitDialogClickListener implements DialogInterface.OnClickListener {
	private ActionActivity activity;
	private DialogData dialogData;
	private CharSequence[] labels;
	public SubmitDialogClickListener(ActionActivity activity, DialogData dialogData, CharSequence[] labels) {
		this.activity = activity;
		this.dialogData = dialogData;
		this.labels = labels;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	    // Labels are the items, then a "more" entry at index items.size() while incomplete, then a
	    // close entry last. With 3 items incomplete, 0-2 dispatch, 3 loads more and 4 finishes.
	    if(which < dialogData.actions.size()) {
		ActionDispatcher.dispatch(activity, this.dialogData.actions.get(which));
	    } else if(which == dialogData.actions.size() && !dialogData.noRetry) {
		activity.progressDialog.show();
		new Thread(ActionActivity.submitTask(activity)).start();
	    } else if(which == labels.length-1) {
		activity.finish();
	    }
	}
	
}
