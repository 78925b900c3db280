/*
 * Click on a popup list row: closes the popup, stores the row's ActionItem as the activity's
 * currentAction, then opens it. The order matters because openAction reads the newly stored
 * action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryListClickListener implements View.OnClickListener {
    private GalleryListAdapter adapter;
    private ActionItem item;

    GalleryListClickListener(GalleryListAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View v) {
        CListGalleryActivity.closePopup(this.adapter.activity);
        this.adapter.activity.currentAction = this.item;
        CListGalleryActivity.openAction(this.adapter.activity, this.adapter.context);
    }
}
