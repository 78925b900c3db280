/*
 * The adapter fills these slots when it builds the cell; the constructor sets nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a goods cell, kept as the cell's tag, and the colour of its label. */
final class ImageTextHolder {
    ImageView image;
    TextView title;
    RelativeLayout tab;
    TextView label;
    TextView price;
    TextView originalPrice;
    /**
     * Stored next to the views so that the label's colour stays with its cell.
     */
    int labelColor;

    ImageTextHolder(ImageTextAdapter adapter, byte kind) {
    }
}
