package unnamed;

import android.app.Activity;

import java.net.URLEncoder;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/**
 * Registers a user with no stored login under the app's puid, off the UI thread, stores the new
 * login and enters the app with it.
 */
final class AutoRegRunnable implements Runnable {
    private final StartupLoader loader;

    AutoRegRunnable(StartupLoader loader) {
	this.loader = loader;
    }

    public final void run() {
	new Thread() {
	    public void run() {
		main activity = loader.activity;
		try {
		    String url = ServerConfig.getServerUrl(activity, "") + "/passport/AutoReg."
			    + ServerConfig.pageExtension + "?PUID="
			    + URLEncoder.encode(activity.getString(R.string.puid))
			    + ServerConfig.getCommonParams(activity);
		    UsernameEditResult result = new UsernameEditResult(HttpHelper.fetch(activity,
			    url, 0, false, true));
		    if(result.status.success) {
			ServerConfig.loginString = result.loginString;
			activity.getSharedPreferences("login", Activity.MODE_PRIVATE).edit()
				.putString("loginstr", result.loginString).commit();
			main.enterApp(activity);
		    }
		} catch (Exception e) {
		    ImageUtil.log("auto registration: " + e);
		}
	    }
	}.start();
    }
}
