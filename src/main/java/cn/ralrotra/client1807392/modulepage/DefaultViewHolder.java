/*
 * Stored as a default row's tag, so a recycled row reuses its image and title views without
 * looking them up again.
 */
package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and title views of a default row.
 */
class DefaultViewHolder
{

    ImageView image;
    TextView title;
    final WeiboWallAdapter adapter;

    DefaultViewHolder(WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
