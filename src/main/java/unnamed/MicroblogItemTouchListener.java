/*
 * Touch listener for one album row. It hands the touch to CListFullActivity.touchRow with the
 * row's resting colour and returns touchRow's answer as its own.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

/** Shows an album row pressed while it is touched, on the colour of its position. */
final class MicroblogItemTouchListener implements View.OnTouchListener {
    private MicroblogAdapter adapter;
    private int position;

    MicroblogItemTouchListener(MicroblogAdapter adapter, int position) {
	this.adapter = adapter;
	this.position = position;
    }

    public final boolean onTouch(View v, MotionEvent event) {
	// Odd positions rest on white and even ones on the lightest gray: position 0 is gray, 1 white
	// and 2 gray.
	return CListFullActivity.touchRow(adapter.activity, v, event,
		position % 2 == 1 ? R.color.white : R.color.gray_lightest);
    }
}
