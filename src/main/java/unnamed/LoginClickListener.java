/*
 * Handles a click on the login row of UserInfoView by showing one of two dialogs, chosen by
 * whether a login string was stored. When logged in it offers logout confirm or cancel; when
 * logged out it offers login, register or cancel. Each dialog button listener receives this object
 * and reaches the activity through its parent field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1807392.UserInfoActivity;

final class LoginClickListener
  implements View.OnClickListener
{
  private String loginString;
  final UserInfoView parent;

  LoginClickListener(UserInfoView parent, UserInfoActivity activity, String loginString)
  {
    this.parent = parent;
    // The string is captured once at construction, so this listener never sees later changes to
    // the stored login.
    this.loginString = loginString;
  }

  @Override
  public final void onClick(View view)
  {
    if (!this.loginString.equals(""))
      new AlertDialog.Builder(this.parent.activity).setIcon(2130837615).setTitle(2131165219).setMessage(2131165366).setPositiveButton(2131165216, new LogoutConfirmListener(this)).setNegativeButton(2131165217, new LogoutCancelListener(this)).show();
    else
      new AlertDialog.Builder(this.parent.activity).setIcon(2130837615).setTitle(2131165219).setMessage(this.parent.activity.getString(2131165514)).setPositiveButton(2131165223, new LoginNavListener(this)).setNeutralButton(2131165253, new RegisterNavListener(this)).setNegativeButton(2131165254, new LoginCancelListener(this)).show();
  }
}
