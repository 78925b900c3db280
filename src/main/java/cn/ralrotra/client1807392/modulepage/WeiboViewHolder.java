/*
 * Filled by WeiboWallAdapter.weiboRow when it inflates a post row, and read back from the row's
 * tag on later binds. The repost fields sit inside a container that is hidden when a post has no
 * repost.
 */
package cn.ralrotra.client1807392.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a post row's views: avatar, picture, time, name, content, and comment and forward counts,
 * plus the reposted post's picture, text, name and container.
 */
class WeiboViewHolder
{

    ImageView Avatar;
    ImageView Picture;
    TextView CreateTime;
    TextView Name;
    TextView Content;
    TextView CommentNumber;
    TextView ForwardNumber;
    ImageView reTweetPicture;
    TextView reTweetContent;
    TextView reTweetName;
    RelativeLayout reTweetlayout;
    final WeiboWallAdapter adapter;

    WeiboViewHolder(WeiboWallAdapter weibowalladapter)
    {
        adapter = weibowalladapter;
    }
}
