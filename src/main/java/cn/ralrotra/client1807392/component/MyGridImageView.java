/*
 * Draws the picture, then, when highlight is on and the view is pressed, fills it with
 * PRESSED_SHADE. drawableStateChanged invalidates on every state change, so the shade appears and
 * clears as the press starts and ends.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture of a grid cell or a list row; with highlight it is shaded while pressed. */
public class MyGridImageView extends ImageView {
    private static final int PRESSED_SHADE = 0x40000000;
    private boolean highlight;

    public MyGridImageView(Context context, boolean highlight) {
	super(context);
	this.highlight = highlight;
    }

    public MyGridImageView(Context context, AttributeSet attrs) {
	super(context, attrs);
	// A view inflated from a layout always highlights.
	highlight = true;
    }

    @Override
    protected void drawableStateChanged() {
	super.drawableStateChanged();
	invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	if(highlight && isPressed()) {
	    canvas.drawColor(PRESSED_SHADE);
	}
    }
}
