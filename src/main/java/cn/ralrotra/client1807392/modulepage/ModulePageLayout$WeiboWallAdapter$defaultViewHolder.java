package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and title views of a default row.
 */
class ModulePageLayout$WeiboWallAdapter$defaultViewHolder
{

    ImageView image;
    TextView title;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$defaultViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
