/*
 * Builds the login screen view. It inflates its layout into itself and has the activity bind its
 * title-bar views. It then wires the back button, the menu button, the touch handlers that hide
 * the menu, and the submit button that starts the login.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.LoginActivity;
import cn.ralrotra.client1807392.R;

public final class LoginLayout extends RelativeLayout {

	final LoginActivity activity;

	public LoginLayout(LoginActivity paramActivity, Context paramContext) {
		super(paramContext);
		
		this.activity = paramActivity;
		
		LayoutInflater.from(paramContext).inflate(
				2130903085, this);
		// This call must come after inflation, because the title-bar fields used below are set by
		// initView.
		this.activity.initView();
		
		this.activity.leftLayout.setVisibility(0);
		this.activity.titlebar.setVisibility(0);
		
		this.activity.btn_left.setImageDrawable(
				getResources().getDrawable(2130837562));
		this.activity.btn_left.setOnClickListener(
				new LoginBackClickListener(this, paramActivity));
		
		this.activity.btn_menu.setOnClickListener(
				new LoginMenuClickListener(this, paramActivity));

        this.activity.titlebar.setOnTouchListener(
        		new LoginTitleTouchListener(this, paramActivity));
        
        // Touches on the body and on the title bar both hide the menu bar without consuming the
        // event.
        this.setOnTouchListener(
        		new LoginTouchListener(this, paramActivity));

		// 设置菜单栏的Adapter
		this.activity.menuBar.setlistAdapter(activity, null);

		this.activity.titleText.setText(
				getResources().getString(2131165335));
		
		final EditText nameField = (EditText)findViewById(R.id.login_username);
		final EditText passwordField = (EditText)findViewById (R.id.login_password);
		
		TextView btnLogin = (TextView)findViewById(R.id.login_button);
		// The listener keeps references to both fields and reads their text only when the button
		// is clicked.
		btnLogin.setOnClickListener(new LoginSubmitClickListener(
				this, paramActivity, nameField, passwordField));
		
		
	}

}
