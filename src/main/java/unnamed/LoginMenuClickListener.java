/*
 * Click handler that toggles the login activity's menu bar through the layout's activity
 * reference, without storing the activity argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.LoginActivity;

final class LoginMenuClickListener implements View.OnClickListener {

    private LoginLayout layout;
    
    LoginMenuClickListener (LoginLayout paramLayout, LoginActivity paramActivity) {
        this.layout = paramLayout;
    }
    
    @Override
    public final void onClick(View paramView) {
        this.layout.activity.menuBar.toggle();
    }

}
