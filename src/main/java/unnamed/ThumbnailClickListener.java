/*
 * Click on a thumbnail: reloads the gallery from page 1 using the clicked item's data source. It
 * closes the popup and stores the item's dataSource on currentAction. It then sets reload so
 * GalleryUpdateTask empties the old lists, shows a new cancelable progress dialog, and starts the
 * load task on a background thread that dismisses it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.R;

final class ThumbnailClickListener implements View.OnClickListener {
    private ThumbnailAdapter adapter;
    private ListItem banner;

    ThumbnailClickListener(ThumbnailAdapter thumbnailAdapter, ListItem banner) {
        this.adapter = thumbnailAdapter;
        this.banner = banner;
    }

    public final void onClick(View v) {
        CListGalleryActivity.closePopup(this.adapter.activity);
        this.adapter.activity.pageNum = 1;
        // Changes the existing currentAction object in place rather than replacing it.
        this.adapter.activity.currentAction.sourceId = this.banner.dataSource;
        CListGalleryActivity.setReload(this.adapter.activity, true);
        // A new dialog is built on the clicked view's context each time and replaces the
        // activity's earlier one.
        this.adapter.activity.progressDialog = new ProgressDialog(v.getContext());
        // Style 0 is ProgressDialog.STYLE_SPINNER.
        this.adapter.activity.progressDialog.setProgressStyle(0);
        this.adapter.activity.progressDialog.setMessage(v.getContext().getString(R.string.loading));
        this.adapter.activity.progressDialog.setCancelable(true);
        this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.adapter.activity.progressDialog.show();
        (new Thread(CListGalleryActivity.getLoadTask(this.adapter.activity))).start();
    }
}
