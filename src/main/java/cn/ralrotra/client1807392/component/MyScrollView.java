/*
 * Adds no behaviour to ScrollView; it only gives the detail layout its own view type to name.
 */
package cn.ralrotra.client1807392.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of a detail page: its layout puts the page's parts, with a MyListView that is
 * as tall as all its rows, in one column that scrolls as a whole.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }
}
