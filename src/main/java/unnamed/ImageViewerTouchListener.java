/*
 * Touch listener that hides the image viewer's menu whenever the view it is attached to is
 * touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerTouchListener implements View.OnTouchListener {

    private ImageViewerActivity activity;
    
    public ImageViewerTouchListener (ImageViewerActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.activity.menu.hide();
        // Returning false leaves the event unconsumed, so the touched view still processes the
        // gesture normally.
        return false;
    }

}
