/*
 * Holds the image and caption views of one gallery cell along with the adapter that built it, so a
 * recycled cell skips view lookups.
 */
package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one carousel cell's image and caption views; it is stored as the cell's tag for reuse.
 */
class GalleryCItemHolder {

    GalleryCItemHolder(final GalleryCItemAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView image;
    TextView text;
    final GalleryCItemAdapter adapter;
}
