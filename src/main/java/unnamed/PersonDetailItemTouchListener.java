/*
 * Colours a row pressed on ACTION_DOWN and back to the normal row colour on ACTION_UP or
 * ACTION_CANCEL. Other events, such as moves, leave the colour as it is.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.R;

/** Marks a row of the person page while it is pressed, then gives it back its row colour. */
final class PersonDetailItemTouchListener implements View.OnTouchListener {
    private final PersonDetailAdapter adapter;

    PersonDetailItemTouchListener(PersonDetailAdapter adapter) {
	this.adapter = adapter;
    }

    public final boolean onTouch(View view, MotionEvent event) {
	if(event.getAction() == MotionEvent.ACTION_DOWN) {
	    view.setBackgroundColor(adapter.context.getResources().getColor(R.color.item_pressed));
	} else if(event.getAction() == MotionEvent.ACTION_UP
		|| event.getAction() == MotionEvent.ACTION_CANCEL) {
	    view.setBackgroundColor(adapter.context.getResources().getColor(R.color.row_normal));
	}
	// Returning false leaves the event unconsumed, so the row's click listener still gets the tap.
	return false;
    }
}
