/*
 * AsyncTask that calls HttpHelper.fetch once, on a background thread, for the given url and cache
 * time. The answer is dropped, and an exception is logged with the url instead of being thrown.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Run after a web page has finished: fetches the page in the background into the app's file cache,
 * with the cache time given, so that later fetches of it may be served from there.
 */
public final class PageLoadTask extends AsyncTask {
    private final Activity activity;
    private final String url;
    private final int cacheTime;

    public PageLoadTask(Activity activity, String url, int cacheTime) {
	this.activity = activity;
	this.url = url;
	this.cacheTime = cacheTime;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
	try {
	    // The two flags go to HttpHelper.fetch as true and false.
	    HttpHelper.fetch(activity, url, cacheTime, true, false);
	} catch (Exception e) {
	    ImageUtil.log("page not cached: " + url + ": " + e);
	}
	return null;
    }
}
