/*
 * Handles a button press in the full-list screen's status dialog. An index below the action count
 * dispatches the matching ActionItem. The index just after the actions starts a reload on a new
 * thread, unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListFullActivity;

public final class FullDialogListener implements DialogInterface.OnClickListener {
    private DialogData result;
    private CharSequence[] items;
    private CListFullActivity activity;

    public FullDialogListener(CListFullActivity activity, DialogData data, CharSequence[] items) {
        this.activity = activity;
        this.result = data;
        this.items = items;
    }

    public final void onClick(DialogInterface alert, int i) {
        // Index i maps to actions.get(i); e.g. with two actions, 0 and 1 dispatch and 2 retries.
        if (i < this.result.actions.size()) {
            ActionDispatcher.dispatch(this.activity, (ActionItem) this.result.actions.get(i));
        } else if (i == this.result.actions.size() && !this.result.noRetry) {
	        (new Thread(CListFullActivity.getLoadRunnable(this.activity))).start();
	     } else {
		    CharSequence[] items = this.items;
		}
    }
}
