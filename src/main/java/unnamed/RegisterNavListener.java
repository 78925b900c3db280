/*
 * Dialog button handler that opens RegActivity from the user info screen, then finishes that
 * screen so it leaves the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1807392.RegActivity;

final class RegisterNavListener
  implements DialogInterface.OnClickListener
{
  private LoginClickListener listener;

  RegisterNavListener(LoginClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(this.listener.parent.activity, RegActivity.class);
    this.listener.parent.activity.startActivity(intent);
    this.listener.parent.activity.finish();
  }
}
