/*
 * Spaces the dots three radii apart, with the radius a quarter of the view height, and centres the
 * row. For example, height 20 and width 100 with 4 pages give radius 5 and dot centres at 27.5,
 * 42.5, 57.5 and 72.5.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of page dots with the current page's dot filled. */
public class PointPageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int pageIndex;

    public PointPageView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public void setPageCount(int count) {
	pageCount = count;
	invalidate();
    }

    public void setPageIndex(int index) {
	pageIndex = index;
	invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
	float radius = getHeight() / 4f;
	float left = (getWidth() - pageCount * radius * 3) / 2 + radius * 1.5f;
	for(int i = 0; i < pageCount; i++) {
	    // An index outside 0 to pageCount - 1 leaves every dot gray.
	    paint.setColor(i == pageIndex ? Color.WHITE : Color.GRAY);
	    canvas.drawCircle(left + i * radius * 3, getHeight() / 2f, radius, paint);
	}
    }
}
