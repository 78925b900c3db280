/*
 * Click handler for the left title-bar button on the account management screen that finishes the
 * activity reached through the layout, without storing the activity argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ManageAccountActivity;

final class ManageAccountBackListener implements View.OnClickListener {

    private ManageAccountLayout layout;
    
    ManageAccountBackListener (ManageAccountLayout paramLayout, ManageAccountActivity paramActivity) {
        this.layout = paramLayout;
    }
    
    @Override
    public final void onClick(View paramView) {
        this.layout.activity.finish();
    }
}
