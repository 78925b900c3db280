/*
 * Holds static settings that every request builder shares. A URL is formed from getServerUrl, then
 * a path ending in pageExtension, then getCommonParams.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;

import cn.ralrotra.client1807392.R;

/**
 * Where the app's server is, the page extension of its URLs and the parameters that every request
 * carries.
 */
public final class ServerConfig {
    public static String pageExtension = "aspx";
    /** The stored login that identifies the user to the server; empty before login. */
    public static String loginString = "";
    /** The ZID list of the main screen, once loaded. */
    public static ArrayList<ZidInfo> zidList = new ArrayList<ZidInfo>();

    /** The server of an action, or the app's own server when the action names none. */
    public static String getServerUrl(Context context, String server) {
	// Null and empty both mean the app's own server, which is read from resources.
	if(server == null || server.equals("")) {
	    return context.getString(R.string.serverUrl);
	}
	return server;
    }

    /** The parameters appended to every request, each starting with "&". */
    public static String getCommonParams(Context context) {
	// loginString is URL-encoded. Before login it is empty, so the string ends with a bare
	// "&LoginStr=".
	return "&SoftID=" + context.getString(R.string.softId) + "&LoginStr="
		+ URLEncoder.encode(loginString);
    }
}
