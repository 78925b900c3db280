/*
 * Menu-button handler for the change-password screen: each click toggles the activity's menu bar,
 * reached through the layout's activity field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ChangePasswordActivity;

final class ChangePasswordMenuListener implements View.OnClickListener {
    private ChangePasswordLayout layout;

    ChangePasswordMenuListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.activity.menuBar.toggle();
    }
}
