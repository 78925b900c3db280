/*
 * Per-row view cache used by WeiboWallAdapter; adapter points back to the adapter that created it.
 */
package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image, title and summary views for this row type.
 */
class TaobaoViewHolder
{

    ImageView image;
    TextView title;
    TextView summary;
    final WeiboWallAdapter adapter;

    TaobaoViewHolder(WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
