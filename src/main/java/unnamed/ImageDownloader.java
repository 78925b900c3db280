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
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Loads url into view, scaled to width and height where both are set. loading, if given, is
     * shown while the picture loads; errorImage, if set, is shown when it fails.
     */
    public void download(final Context context, final String url, final ImageView view,
	    Bitmap placeholder, final int width, final int height, final View loading,
	    final int errorImage) {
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
	new Thread(new Runnable() {
	    public void run() {
		Bitmap bitmap = null;
		try {
		    bitmap = HttpHelper.fetchBitmap(context, url);
		    if(width > 0 && height > 0) {
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		    }
		    CACHE.put(url, bitmap);
		} catch (Exception e) {
		    ImageUtil.log("image " + url + ": " + e);
		}
		final Bitmap loaded = bitmap;
		handler.post(new Runnable() {
		    public void run() {
			if(loading != null) {
			    loading.setVisibility(View.GONE);
			}
			if(!url.equals(view.getTag())) {
			    return;
			}
			if(loaded != null) {
			    view.setImageBitmap(loaded);
			} else if(errorImage != 0) {
			    view.setImageResource(errorImage);
			}
		    }
		});
	    }
	}).start();
    }
}
