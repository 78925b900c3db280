/*
 * Reacts to gallery selection changes. Touch is enabled on the activity's main view only while the
 * first item is selected. In inner mode the same change also goes to ContentActivityGroup's static
 * main view. When the selection reaches the last loaded item, the next page is loaded on a new
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

final class GalleryItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    private GalleryLayout holder;

    GalleryItemSelectedListener(GalleryLayout layout, CListGalleryActivity activity) {
        this.holder = layout;
    }

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Inner mode switches both views together, so they agree on whether touch is allowed;
        // outside it only the activity's own main view changes.
        if(this.holder.activity.innerMode) {
            if(position == 0) {
                ContentActivityGroup.mainView.setTouchable(true);
                this.holder.activity.mainview.setTouchable(true);
            } else {
                ContentActivityGroup.mainView.setTouchable(false);
                this.holder.activity.mainview.setTouchable(false);
            }
        } else if(position == 0) {
            this.holder.activity.mainview.setTouchable(true);
        } else {
            this.holder.activity.mainview.setTouchable(false);
        }

        // load the next page once the last loaded item is selected
        if(this.holder.activity.listData.albumItems.size() * this.holder.activity.pageNum - 1 == position && this.holder.activity.pageNum < this.holder.activity.pageCount && !this.holder.activity.loading) {
            CListGalleryActivity.setReload(this.holder.activity, false);
            ++this.holder.activity.pageNum;
            (new Thread(CListGalleryActivity.getLoadTask(this.holder.activity))).start();
        }

    }

    /**
     * Nothing changes when the selection clears.
     */
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
