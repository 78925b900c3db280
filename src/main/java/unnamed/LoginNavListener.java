/*
 * Dialog button handler that opens LoginActivity from the user info screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1807392.LoginActivity;

final class LoginNavListener
  implements DialogInterface.OnClickListener
{
  private LoginClickListener listener;

  LoginNavListener(LoginClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(this.listener.parent.activity, LoginActivity.class);
    this.listener.parent.activity.startActivity(intent);
    // Finishing removes the user info screen from the back stack, so leaving the login screen does
    // not return here.
    this.listener.parent.activity.finish();
  }
}
