/*
 * Plain holder of a menu row's icon and title views, with no behaviour of its own.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of an entry of the image viewer's menu, kept as the row's tag. */
final class ActionItemHolder {
    ImageView icon;
    TextView title;

    ActionItemHolder(ImageListAdapter adapter) {
    }
}
