/*
 * Touch listener for a CListFullActivity list. On every touch event (down, move or up alike) it
 * reaches the activity through its header and hides the activity's menu bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

/** Hides the menu on any touch of the list; the list still gets the touch. */
final class ListTouchListener implements View.OnTouchListener {
    private ListActivityHeader header;

    ListTouchListener(ListActivityHeader header, CListFullActivity activity) {
	this.header = header;
    }

    public final boolean onTouch(View v, MotionEvent event) {
	header.activity.menuBar.hide();
	return false;
    }
}
