/*
 * Runnable that refreshes the menu list and the HTML title from listData, and does nothing while
 * listData is null. In inner mode it updates ContentActivityGroup's shared menu bar and title
 * instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

public final class GalleryTitleUpdater implements Runnable {
    private CListGalleryActivity activity;

    public GalleryTitleUpdater(CListGalleryActivity activity) {
        this.activity = activity;
    }
    
    public final void run() {
		if (this.activity.listData != null) {
			if (!this.activity.innerMode) {
				this.activity.menuBar.setlistAdapter(this.activity, this.activity.listData.menuItems);
				this.activity.titleText.setText(Html.fromHtml(this.activity.listData.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.listData.menuItems);
				ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.listData.title));
			}
		}
	}
}
