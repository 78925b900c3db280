/*
 * Builds the user info screen inside UserInfoActivity. It inflates its layout into itself and sets
 * up the activity's title bar with close, menu and menu-hiding touch handlers. It then fills the
 * name, password and login rows from the login preferences. The login row's click handler gets the
 * stored login string, which decides whether it offers logout or login.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.UserInfoActivity;

public final class UserInfoView extends RelativeLayout
{
  final UserInfoActivity activity;

  public UserInfoView(UserInfoActivity userInfoActivity, Context context)
  {
    super(context);
    this.activity = userInfoActivity;
    inflate(context, 2130903059, this);
    userInfoActivity.initView();
    userInfoActivity.leftLayout.setVisibility(0);
    userInfoActivity.titlebar.setVisibility(0);
    userInfoActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
    userInfoActivity.btn_left.setOnClickListener(new UserInfoCloseListener(this, userInfoActivity));
    userInfoActivity.btn_menu.setOnClickListener(new UserInfoMenuListener(this, userInfoActivity));
    userInfoActivity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, userInfoActivity));
    setOnTouchListener(new UserInfoTouchListener(this, userInfoActivity));
    userInfoActivity.menuBar.setlistAdapter(userInfoActivity, null);
    userInfoActivity.titleText.setText(getResources().getString(2131165331));
    SharedPreferences prefs = userInfoActivity.getSharedPreferences("login", 0);
    String userName = prefs.getString("username", "");
    String password = prefs.getString("password", "");
    ((TextView)findViewById(2131296329)).setText(userInfoActivity.getString(2131165332) + "：" + userName);
    TextView passwordView = (TextView)findViewById(2131296330);
    // An empty stored password is replaced by a string resource; RegisterTask and
    // LogoutConfirmListener both write an empty password.
    if (password.equals(""))
      password = userInfoActivity.getString(2131165382);
    passwordView.setText(userInfoActivity.getString(2131165334) + "：" + password);
    TextView loginView = (TextView)findViewById(2131296331);
    String loginString = userInfoActivity.getSharedPreferences("login", 0).getString("loginstr", "");
    // Only the logged-out case sets the text; when logged in, the row keeps its text from the
    // layout.
    if (loginString.equals(""))
      loginView.setText(getResources().getString(2131165224));
    // The string read above is captured by the listener and not re-read on click.
    loginView.setOnClickListener(new LoginClickListener(this, userInfoActivity, loginString));
  }
}
