/*
 * Colours a text module from a ColorSchema and outlines it with a single stroke paint. applyStyle
 * sets the background and the frame paint, then invalidates. onDraw draws the text first and
 * strokes the rectangle after it, so the frame sits on top of the text.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.ralrotra.client1807392.modulepage.ColorSchema;
import unnamed.ModuleStyle;

/** The text of a text module, with its style's background and, with a line style, a frame. */
public class FrameTextView extends TextView {
    /**
     * applyStyle compares its state with this value; any other state counts as unselected.
     */
    public static final int STATE_SELECTED = 1;
    private final Paint frame = new Paint();

    public FrameTextView(Context context, AttributeSet attrs) {
	super(context, attrs);
	frame.setStyle(Paint.Style.STROKE);
	// A stroke of colour 0 is fully transparent, so no frame shows until applyStyle sets one.
	frame.setColor(0);
    }

    /** Selected text (state 1) stands on the selected background, other text on its style's. */
    public void applyStyle(ModuleStyle style, int state, ColorSchema colors) {
	int background = state == STATE_SELECTED ? colors.selectedBackground
		: colors.background(style.bgStyle);
	// Zero is what ColorSchema.background returns for styles without their own colour; skipping it
	// leaves the current background in place.
	if(background != 0) {
	    setBackgroundColor(background);
	}
	frame.setColor(style.lineStyle == 1 ? colors.lineColorB : colors.lineColorA);
	// setColor also sets the alpha, so this call must come after it. lineStyle 0 hides the frame,
	// 1 draws it in lineColorB, and any other value draws it in lineColorA, fully opaque.
	frame.setAlpha(style.lineStyle == 0 ? 0 : 255);
	invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	// The right and bottom edges stop one pixel short so the stroke stays inside the view's
	// bounds.
	canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, frame);
    }
}
