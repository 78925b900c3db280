/*
 * Handles only Bitmap values in ImageViews and leaves every other view and value to SimpleAdapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

/** Binds the main screen's entry icons, which are bitmaps, to their image views. */
final class IconViewBinder implements SimpleAdapter.ViewBinder {
    private final IconItemAdapter adapter;

    IconViewBinder(IconItemAdapter adapter) {
	this.adapter = adapter;
    }

    public final boolean setViewValue(View view, Object data, String text) {
	if(view instanceof ImageView && data instanceof Bitmap) {
	    ((ImageView) view).setImageBitmap((Bitmap) data);
	    // Returning true tells SimpleAdapter the view is already bound.
	    return true;
	}
	// Returning false lets SimpleAdapter bind the value its usual way, such as text into a
	// TextView.
	return false;
    }
}
