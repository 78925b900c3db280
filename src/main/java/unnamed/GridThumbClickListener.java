/*
 * Drills into one list item. On click it runs the activity's pre-open step, resets to page 1, sets
 * the current channel's target to the item's id and asks for the grid to be cleared on load. It
 * then shows a new cancelable spinner dialog and starts the load runnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

final class GridThumbClickListener implements android.view.View.OnClickListener {
    private GridThumbAdapter adapter;
    private ListItem item;

    GridThumbClickListener(GridThumbAdapter adapter, ListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        CListGridActivity.beforeOpenItem(this.adapter.activity);
        this.adapter.activity.page = 1;
        this.adapter.activity.channel.targetId = this.item.id;
        // Clearing makes GridUpdateRunnable empty both item lists before adding the new page, so
        // the item's contents replace the old grid instead of being appended.
        CListGridActivity.setClearOnLoad(this.adapter.activity, true);
        // A new dialog is built on the clicked view's context each time and stored on the
        // activity, where the load path later dismisses it.
        this.adapter.activity.progressDialog = new ProgressDialog(view.getContext());
        this.adapter.activity.progressDialog.setProgressStyle(0);
        this.adapter.activity.progressDialog.setMessage(this.adapter.activity.getString(2131165371));
        this.adapter.activity.progressDialog.setCancelable(true);
        this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.adapter.activity.progressDialog.show();
        (new Thread(CListGridActivity.getLoadRunnable(this.adapter.activity))).start();
    }
}
