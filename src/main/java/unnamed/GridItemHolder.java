/*
 * The adapter fills these slots when it builds a cell; the constructor sets nothing.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client1807392.component.MyGridImageView;

/** The views of a plain image-text cell, kept as the cell's tag. */
final class GridItemHolder {
    MyGridImageView image;
    TextView title;
    TextView summary;

    GridItemHolder(ImageTextAdapter adapter, byte kind) {
    }
}
