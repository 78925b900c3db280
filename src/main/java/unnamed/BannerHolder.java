/*
 * Plain holder of a goods banner's logo, title, price and old-price views; the constructor stores
 * nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a banner of type 1, kept as its view's tag. */
final class BannerHolder {
    ImageView logo;
    TextView title;
    TextView price;
    TextView originalPrice;

    BannerHolder(BannerAdapter adapter, byte unused) {
    }
}
