/*
 * Caches an option row's text and icon views. The constructor sets neither, so both start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of an option's row. */
final class OptionItemHolder {
    TextView textView;
    ImageView imageView;

    OptionItemHolder(OptionMenuAdapter adapter) {
    }
}
