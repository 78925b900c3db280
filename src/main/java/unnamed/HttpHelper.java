/*
 * Performs blocking HTTP GETs and form POSTs with HttpURLConnection and returns the body as UTF-8
 * text or a decoded Bitmap. Only fetch uses the file cache, one file per url in the app's cache
 * directory, judged fresh by the file's modification time. Any answer other than 200 becomes an
 * IOException, so callers never see an error body. Every call blocks, so it belongs off the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads from the server, with a file cache for answers that may be reused. */
public final class HttpHelper {

    /**
     * The text at url. With useCache, a cached answer younger than cacheTime seconds is returned
     * without asking the server, and a downloaded answer is cached unless noStore is set.
     */
    public static String fetch(Context context, String url, int cacheTime, boolean useCache,
	    boolean noStore) throws IOException {
	File cached = new File(context.getCacheDir(), "http_" + DensityUtil.hashName(url));
	// The age is taken from the file's last write. With cacheTime 60, a file written 45 s ago
	// (45000 < 60000 ms) is returned, and one written 61 s ago is downloaded again. A cacheTime of
	// 0 never reads the cache.
	if(useCache && cacheTime > 0 && cached.exists()
		&& System.currentTimeMillis() - cached.lastModified() < cacheTime * 1000L) {
	    return new String(read(new FileInputStream(cached)), "UTF-8");
	}
	byte[] data = download(url);
	// A fresh download overwrites the cached file, which resets its age; noStore downloads but
	// leaves the cache untouched.
	if(useCache && !noStore) {
	    FileOutputStream out = new FileOutputStream(cached);
	    out.write(data);
	    out.close();
	}
	return new String(data, "UTF-8");
    }

    /** The picture at url. */
    public static Bitmap fetchBitmap(Context context, String url) throws IOException {
	byte[] data = download(url);
	// decodeByteArray returns null for bytes it cannot decode, which is turned into an
	// IOException, so callers never receive a null bitmap.
	Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
	if(bitmap == null) {
	    throw new IOException("not a picture: " + url);
	}
	return bitmap;
    }

    private static byte[] download(String url) throws IOException {
	HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
	// Both timeouts are in milliseconds: 15 s to connect and 30 s between reads.
	connection.setConnectTimeout(15000);
	connection.setReadTimeout(30000);
	try {
	    if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
		throw new IOException("HTTP " + connection.getResponseCode() + ": " + url);
	    }
	    // The body is read inside the try, so disconnect runs only after it has been fully read or
	    // has failed.
	    return read(connection.getInputStream());
	} finally {
	    connection.disconnect();
	}
    }

    private static byte[] read(InputStream in) throws IOException {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	byte[] buffer = new byte[8192];
	// The stream is drained in 8 KB chunks into memory, and read closes it itself.
	for(int n; (n = in.read(buffer)) > 0;) {
	    out.write(buffer, 0, n);
	}
	in.close();
	return out.toByteArray();
    }

    /** The server's answer to the form-encoded values of body, sent as a POST to url. */
    public static String post(String url, String body) throws IOException {
	HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
	connection.setConnectTimeout(15000);
	connection.setReadTimeout(30000);
	// With doOutput set, HttpURLConnection sends a POST, and the content type tells the server to
	// expect form encoding.
	connection.setDoOutput(true);
	connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	try {
	    // The body is sent as given in UTF-8, so the caller must already have URL-encoded the
	    // values.
	    connection.getOutputStream().write(body.getBytes("UTF-8"));
	    if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
		throw new IOException("HTTP " + connection.getResponseCode() + ": " + url);
	    }
	    return new String(read(connection.getInputStream()), "UTF-8");
	} finally {
	    connection.disconnect();
	}
    }
}
