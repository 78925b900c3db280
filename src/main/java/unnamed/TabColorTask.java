/*
 * Fetches the bitmap in doInBackground and sets it as the view's background in onPostExecute, on
 * the UI thread. A failed fetch logs and returns null, which leaves the current background in
 * place.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/** Downloads a picture and lays it under a view: the module page's header, a goods cell's tab. */
final class TabColorTask extends AsyncTask<Object, Void, Bitmap> {
    private final Context activity;
    private final View header;
    private final String imageUrl;

    TabColorTask(Context activity, View header, String imageUrl) {
	this.activity = activity;
	this.header = header;
	this.imageUrl = imageUrl;
    }

    /**
     * Passes params through to execute. doInBackground ignores them and uses the imageUrl given at
     * construction.
     */
    void executeTask(Object[] params) {
	execute(params);
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
	try {
	    return HttpHelper.fetchBitmap(activity, ImageUtil.getImageUrl(activity, imageUrl, 0, 0));
	} catch (Exception e) {
	    ImageUtil.log("header picture: " + e);
	    return null;
	}
    }

    @Override
    protected void onPostExecute(Bitmap picture) {
	if(picture != null) {
	    header.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), picture));
	}
    }
}
