/*
 * Click handler for the login screen's left title-bar button that closes the screen by finishing
 * the login activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.LoginActivity;

final class LoginBackClickListener implements View.OnClickListener {

    private LoginLayout layout;
    
    LoginBackClickListener (LoginLayout paramLayout, LoginActivity paramActivity) {
        // The activity argument is not stored, and the activity is reached through the layout
        // instead.
        this.layout = paramLayout;
    }
    
    @Override
    public final void onClick(View paramView) {
        this.layout.activity.finish();
    }
}
