/*
 * Touch listener for the login title bar that hides the menu bar and returns false, so the title
 * bar still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.LoginActivity;

final class LoginTitleTouchListener implements View.OnTouchListener {

    private LoginLayout layout;
    
    LoginTitleTouchListener (LoginLayout paramLayout, LoginActivity paramActivity) {
        this.layout = paramLayout;
    }
    
    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        this.layout.activity.menuBar.hide();
        return false;
    }
}
