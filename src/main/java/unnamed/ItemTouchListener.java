/*
 * Gives a goods cell pressed feedback by switching its background between two colours while the
 * finger is down. It returns false so that the normal click handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.R;

/**
 * A goods cell's touch: closes the menu and shows the cell pressed until the touch ends, when it
 * gets its own colour back. The cell's click still follows.
 */
final class ItemTouchListener implements View.OnTouchListener {
    private ImageTextAdapter adapter;

    ItemTouchListener(ImageTextAdapter adapter) {
	this.adapter = adapter;
    }

    public final boolean onTouch(View view, MotionEvent event) {
	// This runs on every touch event, including moves, so any touch on a cell closes the menu.
	CListGridImgTxtActivity.closeMenu(adapter.activity);
	if(event.getAction() == MotionEvent.ACTION_DOWN) {
	    view.setBackgroundColor(view.getResources().getColor(R.color.item_pressed));
	} else if(event.getAction() == MotionEvent.ACTION_UP
		|| event.getAction() == MotionEvent.ACTION_CANCEL) {
	    view.setBackgroundColor(view.getResources().getColor(R.color.row_normal));
	}
	return false;
    }
}
