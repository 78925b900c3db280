/*
 * Shows a cached picture at once; otherwise it shows the placeholder and starts one thread per
 * request running ImageLoadTask, which posts the result back through the main-looper handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * Loads pictures into image views off the UI thread. The view shows the placeholder until its
 * picture arrives; a view that has been given another address meanwhile keeps that one's.
 */
public class ImageDownloader {
    /**
     * Shared by every ImageDownloader, keyed by url alone. With LruCache's default sizing, 64
     * counts entries, so at most 64 bitmaps are kept.
     */
    static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);
    /**
     * Bound to the main looper, so posted results run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Loads url into view, scaled to width and height where both are set. format and type are
     * taken as callers pass them (the brand icon gives "png", 1, the others null, 0); nothing
     * here reads them.
     */
    public void download(Context context, String url, ImageView view, Bitmap placeholder,
	    int width, int height, String format, int type) {
	// The tag is set before the cache check, so even a cache hit overrides any load still pending
	// for this view; ImageShowRunnable then drops that older result.
	view.setTag(url);
	Bitmap cached = CACHE.get(url);
	if(cached != null) {
	    view.setImageBitmap(cached);
	    return;
	}
	// A null placeholder leaves whatever the view showed before until the picture arrives.
	if(placeholder != null) {
	    view.setImageBitmap(placeholder);
	}
	// Each cache miss gets its own thread, so two views asking for the same url download it twice.
	new Thread(new ImageLoadTask(this, context, url, view, width, height)).start();
    }
}
