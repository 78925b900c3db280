/*
 * Two view slots that the row's builder fills in; the constructor sets nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a row of the gallery's popup, kept as the row's tag. */
final class GalleryListHolder {
    TextView name;
    ImageView arrow;

    GalleryListHolder(GalleryListAdapter adapter) {
    }
}
