/*
 * Filled by the adapter after construction. The constructor sets nothing, so both views start
 * null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a picture of CommodityThumbnailAdapter's grid. */
final class ThumbnailHolder {
    ImageView image;
    TextView label;

    ThumbnailHolder(CommodityThumbnailAdapter adapter, byte unused) {
    }
}
