/*
 * A SimpleAdapter that maps item maps to row views and installs IconViewBinder, so Bitmap values
 * reach ImageViews rather than SimpleAdapter's default binding.
 */
package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** The main screen's entries as a list or grid, with their icons. */
final class IconItemAdapter extends SimpleAdapter {

    IconItemAdapter(Context context, List<? extends Map<String, ?>> items, int layout,
	    String[] from, int[] to) {
	super(context, items, layout, from, to);
	// The binder is set in the constructor so that it is in place before any row is bound.
	setViewBinder(new IconViewBinder(this));
    }
}
