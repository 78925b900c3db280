/*
 * Builds a grid cell in code as a vertical, horizontally centred column. The picture is sized
 * width by width, and the title and summary text views are held to the same width so their text
 * wraps under the picture.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.R;

/**
 * A plain cell of an image-text grid: its picture, a square of the given width in pixels, over its
 * title and summary; with highlight the picture is shaded while pressed.
 */
public class MyGridImageTextItem extends LinearLayout {
    /**
     * The fields are public so that whatever fills the cell sets the picture and texts directly.
     */
    public MyGridImageView image;
    public TextView title;
    public TextView summary;

    public MyGridImageTextItem(Context context, int width, boolean highlight) {
	super(context);
	setOrientation(VERTICAL);
	setGravity(Gravity.CENTER_HORIZONTAL);
	image = new MyGridImageView(context, highlight);
	addView(image, width, width);
	title = new TextView(context);
	title.setTextColor(getResources().getColor(R.color.text_dark));
	addView(title, width, LayoutParams.WRAP_CONTENT);
	summary = new TextView(context);
	summary.setTextColor(getResources().getColor(R.color.tab_text));
	addView(summary, width, LayoutParams.WRAP_CONTENT);
    }
}
