/*
 * Touch handler on the registration title bar that hides the activity's menuBar and returns false,
 * leaving the touch unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.RegActivity;

final class RegTitleTouchListener
        implements View.OnTouchListener {
    private RegLayout layout;

    RegTitleTouchListener(RegLayout paramRegLayout, RegActivity paramRegActivity) {
        layout = paramRegLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        layout.activity.menuBar.hide();
        return false;
    }
}
