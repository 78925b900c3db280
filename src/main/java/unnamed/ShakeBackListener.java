/*
 * Back-button handler for the shake screen: a click finishes the activity reached through the
 * shake layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CShakeActivity;

final class ShakeBackListener implements View.OnClickListener {
    private ShakeLayout layout;

    ShakeBackListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.activity.finish();
    }
}
