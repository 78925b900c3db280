/*
 * Plain holder of a plain banner's icon, name and content views; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a plain banner, kept as its view's tag. */
final class BannerItemHolder {
    ImageView icon;
    TextView name;
    TextView content;

    BannerItemHolder(BannerAdapter adapter, byte unused) {
    }
}
