/*
 * Sends a registration request built from the form values captured at construction. When the
 * server reports success, it stores the returned login string in ServerConfig and in the login
 * preferences, then closes RegActivity with an OK result. The user name goes in the query string
 * and the password in the POST body.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client1807392.RegActivity;

import java.net.URLEncoder;

final class RegisterTask
  implements Runnable
{
  private String userName;
  private String password;
  private String phone;
  private String email;
  private RegSubmitClickListener listener;

  RegisterTask(RegSubmitClickListener listener, String userName, String password, String phone, String email)
  {
    this.listener = listener;
    this.userName = userName;
    this.password = password;
    this.phone = phone;
    this.email = email;
  }

  @Override
  public final void run()
  {
    try
    {
      RegActivity regActivity = this.listener.layout.activity;
      String name = this.userName;
      String pass = this.password;
      String phoneNumber = this.phone;
      String mailAddress = this.email;
      String url = ServerConfig.getServerUrl(regActivity, "") + "/passport/UserReg." + ServerConfig.pageExtension + "?UserName=" + URLEncoder.encode(name) + ServerConfig.getCommonParams(regActivity);
      // Phone and email are optional: each is appended only when non-null and non-empty. For
      // example, phone "" and email "x@y" add only &UserEmail=x%40y.
      if ((phoneNumber != null) && (!phoneNumber.equals("")))
        url = url + "&UserPhone=" + URLEncoder.encode(phoneNumber);
      if ((mailAddress != null) && (!mailAddress.equals("")))
        url = url + "&UserEmail=" + URLEncoder.encode(mailAddress);
      UsernameEditResult result = new UsernameEditResult(HttpHelper.post(url, "PassWord=" + URLEncoder.encode(pass)));
      if (result.status.success)
      {
        ServerConfig.loginString = result.loginString;
        SharedPreferences.Editor editor = this.listener.layout.activity.getSharedPreferences("login", 0).edit();
        editor.putString("loginstr", result.loginString);
        editor.putString("username", this.userName);
        // The password itself is not kept; an empty value is written in its place.
        editor.putString("password", "");
        editor.commit();
        // -1 is RESULT_OK, set before finish so the caller receives it.
        this.listener.layout.activity.setResult(-1);
        this.listener.layout.activity.finish();
      }
      return;
    }
    catch (Exception exception)
    {
      // Any failure, including a network or parse error, is only printed, and the activity is not
      // finished.
      exception.printStackTrace();
    }
  }
}
