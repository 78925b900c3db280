/*
 * Builds the AutoReg address from the server root, the page extension, the URL-encoded puid string
 * and the common parameters, then fetches it. On success it saves the login string in memory and
 * in the "login" preferences before entering the app.
 */
package unnamed;

import android.app.Activity;

import java.net.URLEncoder;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/** Runs off the UI thread: registers under the app's puid, stores the new login, enters the app. */
final class AutoRegTask implements Runnable {
    private final StartupLoader loader;

    AutoRegTask(StartupLoader loader) {
	this.loader = loader;
    }

    public final void run() {
	main activity = loader.activity;
	try {
	    String url = ServerConfig.getServerUrl(activity, "") + "/passport/AutoReg."
		    + ServerConfig.pageExtension + "?PUID="
		    + URLEncoder.encode(activity.getString(R.string.puid))
		    + ServerConfig.getCommonParams(activity);
	    // Cache age 0 with the cache flag off, the same argument pair that ActionLoadTask derives
	    // from cacheTime.
	    UsernameEditResult result = new UsernameEditResult(HttpHelper.fetch(activity, url, 0,
		    false, true));
	    if(result.status.success) {
		ServerConfig.loginString = result.loginString;
		// commit() writes synchronously, which does not stall the screen because this runs on its
		// own thread.
		activity.getSharedPreferences("login", Activity.MODE_PRIVATE).edit()
			.putString("loginstr", result.loginString).commit();
		main.enterApp(activity);
	    }
	} catch (Exception e) {
	    ImageUtil.log("auto registration: " + e);
	}
    }
}
