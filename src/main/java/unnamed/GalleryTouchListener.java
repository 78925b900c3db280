package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

/**
 * On any touch, hides the shared ContentActivityGroup menu bar and returns false, so the gallery
 * still handles the event. The constructor arguments are not stored.
 */
final class GalleryTouchListener
        implements View.OnTouchListener
{
    GalleryTouchListener(GalleryLayout paramGalleryLayout, CListGalleryActivity paramCListGalleryActivity)
    {
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
