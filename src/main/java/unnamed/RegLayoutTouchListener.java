/*
 * Touch handler on the whole registration layout that hides the activity's menuBar, then returns
 * false so the touch goes on to normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.RegActivity;

final class RegLayoutTouchListener
        implements View.OnTouchListener {
    private RegLayout layout;

    RegLayoutTouchListener(RegLayout paramRegLayout, RegActivity paramRegActivity) {
        layout = paramRegLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        layout.activity.menuBar.hide();
        return false;
    }
}
