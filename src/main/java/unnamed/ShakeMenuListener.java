/*
 * Menu-button handler for the shake screen: each click toggles the activity's menu bar through the
 * shake layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CShakeActivity;

final class ShakeMenuListener implements View.OnClickListener {
    private ShakeLayout layout;

    ShakeMenuListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.activity.menuBar.toggle();
    }
}
