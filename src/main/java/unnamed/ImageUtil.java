package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

/** Logging, picture addresses and the plain dialogs that many screens show. */
public final class ImageUtil {
    public static final String TAG = "Client";

    public static void log(String message) {
	log(TAG, message);
    }

    public static void log(String tag, String message) {
	Log.d(tag, message);
    }

    /**
     * The address of a picture at the given size in pixels, 0 meaning the picture's own size. A
     * path on the app's server gets the server's address in front.
     */
    public static String getImageUrl(Context context, String url, int width, int height) {
	if(url == null || url.equals("")) {
	    return "";
	}
	if(url.startsWith("/")) {
	    url = ServerConfig.getServerUrl(context, "") + url;
	}
	if(width > 0 || height > 0) {
	    url += (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
	}
	return url;
    }

    /** A square picture: one size for both sides. */
    public static String getSquareImageUrl(Context context, String url, int size) {
	return getImageUrl(context, url, size, size);
    }

    /** A picture at the given width, its height kept in proportion. */
    public static String getScaledImageUrl(Context context, String url, int width) {
	return getImageUrl(context, url, width, 0);
    }

    public static AlertDialog showDialog(Activity activity, String title, String message, int icon) {
	return new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
		.setPositiveButton(android.R.string.ok, null).show();
    }

    public static ProgressDialog showProgressDialog(Activity activity, String title,
	    String message, boolean cancelable) {
	return ProgressDialog.show(activity, title, message, true, cancelable);
    }
}
