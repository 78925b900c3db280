/*
 * Static helpers built on the display metrics and resources of a context, plus an MD5 hex hash
 * used for names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

/** Screen sizes, dip conversion and resource look-up by name. */
public final class DensityUtil {

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dip at density 1.5 gives
     * 15.5, which casts to 15, and 3 dip gives 5.
     */
    public static int dipToPx(Context context, float dip) {
	return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The screen width in dip. */
    public static int getScreenWidthDip(Activity activity) {
	DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
	// 1080 pixels at density 3.0 gives 360; the cast drops any fraction.
	return (int) (metrics.widthPixels / metrics.density);
    }

    /** The width, in pixels, that pictures are asked for: the screen width. */
    public static int picWidth(Activity activity) {
	return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** The drawable of that name, or 0 where the app has none. */
    public static int getDrawableId(Context context, String name) {
	// Resources are looked up by name at run time, in the app's own package.
	return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The layout of that name, or 0 where the app has none. */
    public static int getLayoutId(Context context, String name) {
	return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** A file-name-safe hash of text: the hex MD5 of its UTF-8 bytes. */
    public static String hashName(String text) {
	try {
	    StringBuilder name = new StringBuilder();
	    // Each of the 16 digest bytes becomes two lowercase hex digits, so the name always has 32
	    // characters; %02x prints a negative byte as its unsigned value, so -1 becomes ff.
	    for(byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
		name.append(String.format("%02x", b));
	    }
	    return name.toString();
	} catch (Exception e) {
	    // Failures are rethrown unchecked, so callers need no catch.
	    throw new IllegalStateException(e);
	}
    }
}
