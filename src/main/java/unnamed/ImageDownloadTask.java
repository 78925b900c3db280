/*
 * Downloads the picture at path in doInBackground and writes it as PNG into the app's external
 * pictures directory. On the UI thread, onPostExecute then toasts either the saved file or a
 * failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import cn.ralrotra.client1807392.ImageViewerActivity;
import cn.ralrotra.client1807392.R;

/** Saves the viewer's picture in the app's picture folder, off the UI thread, and tells where. */
final class ImageDownloadTask extends AsyncTask<Void, Void, File> {
    private ImageViewerActivity activity;
    private String path;

    ImageDownloadTask(ImageViewerActivity activity, String path) {
	this.activity = activity;
	this.path = path;
    }

    @Override
    protected File doInBackground(Void... none) {
	try {
	    Bitmap picture = HttpHelper.fetchBitmap(activity, path);
	    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
		    DensityUtil.hashName(path) + ".png");
	    FileOutputStream out = new FileOutputStream(file);
	    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
	    out.close();
	    return file;
	} catch (Exception e) {
	    ImageUtil.log("save " + path + ": " + e);
	    return null;
	}
    }

    @Override
    protected void onPostExecute(File file) {
	// On success the saved string is followed directly by the file's full path.
	Toast.makeText(activity, file != null ? activity.getString(R.string.image_saved) + file
		: activity.getString(R.string.image_not_saved), Toast.LENGTH_LONG).show();
    }
}
