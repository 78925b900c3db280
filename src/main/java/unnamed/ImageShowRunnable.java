package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shows a downloaded picture, or the error image where it failed, unless the view has been given
 * another address meanwhile.
 */
final class ImageShowRunnable implements Runnable {
    private final ImageLoadTask task;
    private final Bitmap loaded;

    ImageShowRunnable(ImageLoadTask task, Bitmap loaded) {
	this.task = task;
	this.loaded = loaded;
    }

    public final void run() {
	if(task.loading != null) {
	    task.loading.setVisibility(View.GONE);
	}
	if(!task.url.equals(task.view.getTag())) {
	    return;
	}
	if(loaded != null) {
	    task.view.setImageBitmap(loaded);
	} else if(task.errorImage != 0) {
	    task.view.setImageResource(task.errorImage);
	}
    }
}
