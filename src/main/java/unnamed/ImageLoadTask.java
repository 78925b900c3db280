/*
 * Runs on its own thread, caches the bitmap it downloads, and always posts the outcome to the UI
 * thread, including null on failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Runs off the UI thread: downloads a picture for ImageDownloader, scaled to width and height
 * where both are set, and hands it to the view on the UI thread (ImageShowRunnable).
 */
final class ImageLoadTask implements Runnable {
    final ImageDownloader downloader;
    final Context context;
    final String url;
    final ImageView view;
    final int width;
    final int height;

    ImageLoadTask(ImageDownloader downloader, Context context, String url, ImageView view,
	    int width, int height) {
	this.downloader = downloader;
	this.context = context;
	this.url = url;
	this.view = view;
	this.width = width;
	this.height = height;
    }

    public final void run() {
	Bitmap bitmap = null;
	try {
	    bitmap = HttpHelper.fetchBitmap(context, url);
	    // Scaling needs both sides; for example, width 100 with height 0 keeps the picture's own
	    // size.
	    if(width > 0 && height > 0) {
		bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
	    }
	    // Cached under the url alone, so a later request for the same url gets this bitmap at this
	    // size.
	    ImageDownloader.CACHE.put(url, bitmap);
	} catch (Exception e) {
	    // On failure, bitmap stays null and is still posted; ImageShowRunnable ignores it, and the
	    // placeholder remains.
	    ImageUtil.log("image " + url + ": " + e);
	}
	downloader.handler.post(new ImageShowRunnable(this, bitmap));
    }
}
