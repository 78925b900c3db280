package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a picture of ThumbnailAdapter2's grid. */
final class ThumbnailHolder {
    ImageView image;
    TextView label;

    ThumbnailHolder(ThumbnailAdapter2 adapter, byte unused) {
    }
}
