/*
 * Holds the avatar, name and text views of one row; the constructor sets none of them, so they
 * start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a comment or repost row of WeiboDetailAdapter. */
final class WeiboItemHolder {
    ImageView avatar;
    TextView nameText;
    TextView contentText;

    WeiboItemHolder(WeiboDetailAdapter adapter) {
    }
}
