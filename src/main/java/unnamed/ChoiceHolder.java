/*
 * Plain holder of a choice row's text and icon views, with nothing else stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a choice's row, kept as the row's tag. */
final class ChoiceHolder {
    TextView text;
    ImageView icon;

    ChoiceHolder(ChoiceListAdapter adapter) {
    }
}
