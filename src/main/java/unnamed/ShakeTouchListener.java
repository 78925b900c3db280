/*
 * Touch handler on the shake screen's title bar: it hides the activity's menu bar and returns
 * false so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CShakeActivity;

final class ShakeTouchListener implements View.OnTouchListener {
    private ShakeLayout layout;

    ShakeTouchListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
