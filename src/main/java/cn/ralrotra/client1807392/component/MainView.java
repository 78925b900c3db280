/*
 * Watches every touch on its way to the children and, while touchable is set, feeds it to a
 * gesture detector built on MenuSwipeListener that opens or closes the menu.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.MenuSwipeListener;

/**
 * A screen's body. While touchable, a sideways swipe across it opens (towards the left) or closes
 * (towards the right) the screen's menu bar; a view that scrolls sideways itself turns it off.
 */
public class MainView extends FrameLayout {
    public MenuBar menuBar;
    private boolean touchable = true;
    private final GestureDetector swipes;

    public MainView(Context context, AttributeSet attrs) {
	super(context, attrs);
	swipes = new GestureDetector(context, new MenuSwipeListener(this));
    }

    public void setTouchable(boolean touchable) {
	this.touchable = touchable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
	if(touchable) {
	    swipes.onTouchEvent(event);
	}
	// Returning false never takes a touch away from the children; the detector only observes the
	// stream.
	return false;
    }
}
