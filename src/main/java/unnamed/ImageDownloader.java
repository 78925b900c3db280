package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads pictures into image views off the UI thread. The view shows the placeholder until its
 * picture arrives; a view that has been given another address meanwhile keeps that one's.
 */
public class ImageDownloader {
    static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Loads url into view, scaled to width and height where both are set. loading, if given, is
     * shown while the picture loads; errorImage, if set, is shown when it fails.
     */
    public void download(Context context, String url, ImageView view, Bitmap placeholder,
	    int width, int height, View loading, int errorImage) {
	view.setTag(url);
	Bitmap cached = CACHE.get(url);
	if(cached != null) {
	    view.setImageBitmap(cached);
	    return;
	}
	if(placeholder != null) {
	    view.setImageBitmap(placeholder);
	}
	if(loading != null) {
	    loading.setVisibility(View.VISIBLE);
	}
	new Thread(new ImageLoadTask(this, context, url, view, width, height, loading, errorImage))
		.start();
    }
}
