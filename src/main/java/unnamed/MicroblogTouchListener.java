/*
 * Passes each touch of a post row to CListFullActivity.touchRow with white as the resting colour,
 * whatever the row's position. This differs from album rows, which alternate colours. The touchRow
 * result is returned unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

/** Shows a microblog post pressed while it is touched; posts are white. */
final class MicroblogTouchListener implements View.OnTouchListener {
    private MicroblogAdapter adapter;

    MicroblogTouchListener(MicroblogAdapter adapter) {
	this.adapter = adapter;
    }

    public final boolean onTouch(View v, MotionEvent event) {
	return CListFullActivity.touchRow(adapter.activity, v, event, R.color.white);
    }
}
