/*
 * Touch listener that paints an options row with the pressed colour on ACTION_DOWN and clears it
 * on ACTION_UP or ACTION_CANCEL, leaving moves alone.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.R;

/** Marks an option's row while it is pressed; the touch goes on to the row's click. */
final class OptionTouchListener implements View.OnTouchListener {
    private OptionMenuAdapter adapter;
    private int position;

    OptionTouchListener(OptionMenuAdapter adapter, int position) {
	this.adapter = adapter;
	this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
	if(event.getAction() == MotionEvent.ACTION_DOWN) {
	    view.setBackgroundColor(adapter.activity.getResources().getColor(R.color.item_pressed));
	} else if(event.getAction() == MotionEvent.ACTION_UP
		|| event.getAction() == MotionEvent.ACTION_CANCEL) {
	    // Colour 0 is fully transparent, so what lies behind the row shows again. Handling cancel
	    // too means a touch that turns into a scroll does not leave the row marked.
	    view.setBackgroundColor(0);
	}
	return false;
    }
}
