/*
 * Plain holder of a channel row's title and icon views; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a channel's row, kept as the row's tag. */
final class ChannelViewHolder {
    TextView title;
    ImageView icon;

    ChannelViewHolder(ChannelListAdapter adapter) {
    }
}
