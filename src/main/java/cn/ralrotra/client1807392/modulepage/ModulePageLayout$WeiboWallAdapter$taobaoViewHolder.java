package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image, title and summary views for this row type.
 */
class ModulePageLayout$WeiboWallAdapter$taobaoViewHolder
{

    ImageView image;
    TextView title;
    TextView summary;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$taobaoViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
