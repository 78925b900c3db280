/*
 * Touch listener that hides the viewer menu on any touch and makes the touched view take focus
 * when it is pressed or released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener {

    private ImageViewerActivity activity;
    
    public ImageViewerFocusTouchListener (ImageViewerActivity paramActivity) {
        this.activity = paramActivity;
    }
    
    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.activity.menu.hide();
        switch (paramMotionEvent.getAction ()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Focus is requested only when the view does not already have it, on both the
                // press and the release.
                if (!paramView.hasFocus ())
                paramView.requestFocus ();
            break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }

}
