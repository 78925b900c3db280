/*
 * Gesture listener that turns a mostly horizontal fling into showing or hiding the MainView's menu
 * bar.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client1807392.component.MainView;

/** A sideways swipe across a screen's body opens (towards the left) or closes its menu bar. */
public final class MenuSwipeListener extends GestureDetector.SimpleOnGestureListener {
    private final MainView view;

    public MenuSwipeListener(MainView view) {
	this.view = view;
    }

    @Override
    public final boolean onFling(MotionEvent down, MotionEvent up, float vx, float vy) {
	// A fling counts only when horizontal speed is at least twice vertical. For example, vx -900
	// with vy 400 is taken, while vx -600 with vy 400 is declined. It is also declined when there
	// is no menu bar, returning false so other handlers may act.
	if(down == null || view.menuBar == null || Math.abs(vx) < 2 * Math.abs(vy)) {
	    return false;
	}
	if(vx < 0) {
	    view.menuBar.show();
	} else {
	    view.menuBar.hide();
	}
	return true;
    }
}
