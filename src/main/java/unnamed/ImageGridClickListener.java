/*
 * Reacts to a tap on an image cell by reloading the screen for that item. It closes the menu,
 * resets to page 1 and copies the item's param into the activity's actionItem. It then sets the
 * reload flag, shows a new spinner dialog and starts the load thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class ImageGridClickListener
        implements View.OnClickListener
{
    private ImageGridAdapter adapter;
    private ListItem item;

    ImageGridClickListener(ImageGridAdapter paramImageGridAdapter, ListItem paramListItem)
    {
        this.adapter = paramImageGridAdapter;
        this.item = paramListItem;
    }

    public final void onClick(View paramView)
    {
        CListGridImgTxtActivity.closeMenu(this.adapter.activity);
        // Resetting to page 1 makes UiUpdateRunnable install a new adapter instead of updating the
        // existing one.
        this.adapter.activity.currentPage = 1;
        this.adapter.activity.actionItem.param = this.item.param;
        // With reload set, UiUpdateRunnable clears both item lists instead of appending to them.
        CListGridImgTxtActivity.setReload(this.adapter.activity, true);
        this.adapter.activity.progressDialog = new ProgressDialog(paramView.getContext());
        this.adapter.activity.progressDialog.setProgressStyle(0);
        this.adapter.activity.progressDialog.setMessage(this.adapter.activity.getString(2131165371));
        this.adapter.activity.progressDialog.setCancelable(true);
        this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.adapter.activity.progressDialog.show();
        Thread localThread = new Thread(CListGridImgTxtActivity.getLoadRunnable(this.adapter.activity));
        localThread.start();
    }
}
