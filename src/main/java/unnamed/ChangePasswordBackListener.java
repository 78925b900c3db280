/*
 * Back-button handler for the change-password screen: a click finishes the activity reached
 * through the layout's activity field, which closes the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ChangePasswordActivity;

final class ChangePasswordBackListener implements View.OnClickListener {
    private ChangePasswordLayout layout;

    ChangePasswordBackListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View view) {
        this.layout.activity.finish();
    }
}
