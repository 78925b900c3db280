/*
 * Runs on the UI thread, posted by ImageLoadTask.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Shows a downloaded picture, unless it failed or the view has been given another address
 * meanwhile.
 */
final class ImageShowRunnable implements Runnable {
    private final ImageLoadTask task;
    private final Bitmap loaded;

    ImageShowRunnable(ImageLoadTask task, Bitmap loaded) {
	this.task = task;
	this.loaded = loaded;
    }

    public final void run() {
	// A view retagged by a later download call no longer matches this url and is left alone; an
	// untagged view never matches either.
	if(!task.url.equals(task.view.getTag())) {
	    return;
	}
	if(loaded != null) {
	    task.view.setImageBitmap(loaded);
	}
    }
}
