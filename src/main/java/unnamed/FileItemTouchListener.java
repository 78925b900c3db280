/*
 * A touch listener that FileListAdapter sets on each row, along with the row's position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.R;

/** Marks a file's row while it is pressed, then gives it back its row colour. */
final class FileItemTouchListener implements View.OnTouchListener {
    private FileListAdapter adapter;
    private int position;

    FileItemTouchListener(FileListAdapter adapter, int position) {
	this.adapter = adapter;
	this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
	if(event.getAction() == MotionEvent.ACTION_DOWN) {
	    view.setBackgroundColor(adapter.activity.getResources().getColor(R.color.item_pressed));
	} else if(event.getAction() == MotionEvent.ACTION_UP
		|| event.getAction() == MotionEvent.ACTION_CANCEL) {
	    // Both up and cancel restore the colour, so a press that turns into a scroll does not
	    // leave the row marked; odd positions get row_normal and even positions row_alternate.
	    view.setBackgroundColor(adapter.activity.getResources().getColor(
		    position % 2 == 1 ? R.color.row_normal : R.color.row_alternate));
	}
	// Returning false lets the row's click still happen.
	return false;
    }
}
