/*
 * Back-button handler for the gallery screen: a click finishes the activity reached through the
 * gallery layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryBackListener implements View.OnClickListener {
    private GalleryLayout holder;

    GalleryBackListener(GalleryLayout layout, CListGalleryActivity activity) {
        this.holder = layout;
    }

    public final void onClick(View view) {
        this.holder.activity.finish();
    }
}
