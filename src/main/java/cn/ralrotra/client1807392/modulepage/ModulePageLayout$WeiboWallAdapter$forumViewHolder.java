package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image, title, content and date views of a forum row.
 */
class ModulePageLayout$WeiboWallAdapter$forumViewHolder
{

    ImageView image;
    TextView title;
    TextView content;
    TextView date;
    final ModulePageLayout$WeiboWallAdapter adapter;

    ModulePageLayout$WeiboWallAdapter$forumViewHolder(ModulePageLayout$WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
