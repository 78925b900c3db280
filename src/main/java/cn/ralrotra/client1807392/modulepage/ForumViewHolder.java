/*
 * Stored as a forum row's tag, so a recycled row reuses its image, title, content and date views
 * without looking them up again.
 */
package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image, title, content and date views of a forum row.
 */
class ForumViewHolder
{

    ImageView image;
    TextView title;
    TextView content;
    TextView date;
    final WeiboWallAdapter adapter;

    ForumViewHolder(WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
