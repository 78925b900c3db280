/*
 * Options-row listener that shows a progress dialog and starts a PayGetTask for the activity's
 * action item with the tapped method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.PaylistActivity;
import cn.ralrotra.client1807392.R;

/** A tap on a pay method asks the server for the order, to be paid that way. */
public final class PayMethodClickListener implements View.OnClickListener {
    private final PayMethodAdapter adapter;
    private final int position;

    public PayMethodClickListener(PayMethodAdapter adapter, int position) {
	this.adapter = adapter;
	this.position = position;
    }

    public void onClick(View view) {
	PaylistActivity activity = adapter.activity;
	// The dialog is stored on the activity before the request starts, so it is already in place
	// while the task runs.
	PaylistActivity.setProgressDialog(activity, ImageUtil.showProgressDialog(activity, null,
		activity.getString(R.string.loading), true));
	// Pay types count from 1 in the list's order.
	new PayGetTask(activity, activity.actionItem, adapter.context, position + 1).execute();
    }
}
