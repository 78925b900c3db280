/*
 * Pairs a form field with its spinner view and a copy of the field's choices, so that the selected
 * position maps back to a value.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;

/** A catalog of a form: its field, its spinner and the choices that the spinner shows. */
public final class CatalogHolder {
    final ContentItem item;
    final View view;
    final ArrayList<CatalogItem> items;

    public CatalogHolder(ContentItem item, View view) {
	this.item = item;
	this.view = view;
	// Copying the list keeps the positions stable even if item.catalogs changes later.
	items = new ArrayList<CatalogItem>(item.catalogs);
    }

    public static View getView(CatalogHolder holder) {
	return holder.view;
    }

    /** The value of the choice shown. */
    public static String value(CatalogHolder holder) {
	// The view must be a Spinner, or this cast throws.
	int position = ((Spinner) holder.view).getSelectedItemPosition();
	// An out-of-range position, for example -1 when nothing is selected, yields an empty string.
	return position >= 0 && position < holder.items.size() ? holder.items.get(position).value
		: "";
    }
}
