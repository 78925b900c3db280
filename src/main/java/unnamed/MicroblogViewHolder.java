/*
 * Caches the views of a post row, the repost block included, in package-visible fields. The
 * constructor sets none of them, so each is null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a microblog post's row, kept as the row's tag. */
final class MicroblogViewHolder {
    ImageView avatar;
    ImageView thumbnail;
    TextView name;
    TextView intro;
    TextView time;
    TextView followCount;
    TextView feedCount;
    RelativeLayout repostLayout;
    TextView repostUserName;
    TextView repostText;
    ImageView repostImage;

    MicroblogViewHolder(MicroblogAdapter adapter, byte kind) {
    }
}
