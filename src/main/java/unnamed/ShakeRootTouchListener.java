/*
 * Touch handler on the shake layout itself: any touch hides the activity's menu bar, returning
 * false so the event continues to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CShakeActivity;

final class ShakeRootTouchListener implements View.OnTouchListener {
    private ShakeLayout layout;

    ShakeRootTouchListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
