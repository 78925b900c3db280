/*
 * Logs the user out when the logout dialog is confirmed. It empties the global login string,
 * blanks the stored credentials, clears the TSID and haveSend entries, and closes the user info
 * screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
  implements DialogInterface.OnClickListener
{
  private LoginClickListener listener;

  LogoutConfirmListener(LoginClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ServerConfig.loginString = "";
    SharedPreferences.Editor editor = this.listener.parent.activity.getSharedPreferences("login", 0).edit();
    editor.putString("loginstr", "");
    editor.putString("username", "");
    editor.putString("password", "");
    // commit writes synchronously, so the cleared values are stored before the screen closes.
    editor.commit();
    // Result code 1 is set before finish so the calling activity receives it.
    this.listener.parent.activity.setResult(1);
    SharedPreferences prefs = this.listener.parent.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client1807392_preferences", 0);
    PrefsHelper prefsHelper = new PrefsHelper(prefs);
    prefsHelper.putString("TSID", "");
    prefsHelper.putBoolean("haveSend", false);
    this.listener.parent.activity.finish();
  }
}
