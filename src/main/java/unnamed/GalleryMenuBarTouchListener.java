/*
 * Hides the activity's menu bar on every touch of the gallery layout it is attached to, and lets
 * the touch carry on to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;

final class GalleryMenuBarTouchListener implements View.OnTouchListener {
    /**
     * Only the layout is kept; the activity and its menu bar are read through it each time a touch
     * arrives.
     */
    private GalleryLayout holder;

    GalleryMenuBarTouchListener(GalleryLayout layout, CListGalleryActivity activity) {
        this.holder = layout;
    }

    /**
     * Hides the menu bar on any touch. Returning false leaves the event unconsumed, so the touched
     * view still handles it.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        this.holder.activity.menuBar.hide();
        return false;
    }
}
