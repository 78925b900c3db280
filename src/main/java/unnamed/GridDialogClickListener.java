/*
 * Handles a choice in the dialog built for a load result. An index that falls on one of the
 * result's actions dispatches that action. The index just after the last action restarts the
 * content load on a new thread, unless the result sets noRetry.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CListGridActivity;

public final class GridDialogClickListener implements android.content.DialogInterface.OnClickListener {
    private CListGridActivity activity;
    private DialogData result;
    private CharSequence[] items;

    public GridDialogClickListener(CListGridActivity activity, DialogData result, CharSequence[] items) {
        this.activity = activity;
        this.result = result;
        this.items = items;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // entries are the result's actions, followed by a retry entry unless retry is disabled
        if(which < this.result.actions.size()) {
            // For a result with three actions, which 0 to 2 map to those actions and which 3 to
            // the retry.
            ActionDispatcher.dispatch(this.activity, (ActionItem)this.result.actions.get(which));
        } else if(which == this.result.actions.size() && !this.result.noRetry) {
            (new Thread(CListGridActivity.getLoadRunnable(this.activity))).start();
        } else {
            CharSequence[] labels = this.items;
        }

    }
}
