/*
 * Menu-button handler for the gallery screen: each click toggles the activity's menu bar through
 * the gallery layout's activity field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryMenuClickListener implements View.OnClickListener {
    private GalleryLayout holder;

    GalleryMenuClickListener(GalleryLayout layout, CListGalleryActivity activity) {
        this.holder = layout;
    }

    public final void onClick(View view) {
        this.holder.activity.menuBar.toggle();
    }
}
