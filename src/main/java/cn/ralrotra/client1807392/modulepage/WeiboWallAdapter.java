/*
 * Picks one of four row layouts for each item by its source type, and binds each one through a
 * per-type holder stored in the row's tag. getView routes to weiboRow, forumRow, taobaoRow or
 * defaultRow, then applies the module background and attaches a fresh touch listener and click
 * listener, both of which read this adapter's layout, context and moduleStyle. All pictures go
 * through picture, which hides empty urls and downloads through the shared layout's image
 * downloader.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.R;
import unnamed.ImageUtil;
import unnamed.MenuItem;
import unnamed.ModuleStyle;
import unnamed.WallPost;

/**
 * Rows of a weibo wall: a post with its forwarded post, a forum thread, goods of a shop, or the
 * item's own picture and title. Each row takes the module's background and opens its item.
 */
class WeiboWallAdapter extends BaseAdapter {
    /**
     * These values double as view types, alongside 0 for the default row, so they must stay within
     * 1 to 3 while getViewTypeCount returns 4.
     */
    static final int TYPE_WEIBO = 1;
    static final int TYPE_FORUM = 2;
    static final int TYPE_TAOBAO = 3;

    final ModulePageLayout layout;
    final Context context;
    final ModuleStyle moduleStyle;
    private final ArrayList<MenuItem> items;
    private final LayoutInflater inflater;

    WeiboWallAdapter(ModulePageLayout layout, Context context,
	    ArrayList<MenuItem> items, ModuleStyle moduleStyle) {
	this.layout = layout;
	this.context = context;
	this.items = items;
	this.moduleStyle = moduleStyle;
	inflater = LayoutInflater.from(context);
    }

    public int getCount() {
	return items.size();
    }

    public Object getItem(int position) {
	return items.get(position);
    }

    public long getItemId(int position) {
	return position;
    }

    @Override
    public int getViewTypeCount() {
	// The list requires every type from getItemViewType to lie between 0 and this count minus 1;
	// types 0 to 3 fit a count of 4.
	return 4;
    }

    /** The source type: 1 weibo, 2 forum, 3 taobao, 0 for the default row. */
    @Override
    public int getItemViewType(int position) {
	MenuItem item = items.get(position);
	int type = item.source == null ? 0 : item.source.type;
	// Any other type, such as 4 or -1, falls to 0, as does an item with no source, so every row
	// gets a valid type.
	return type >= TYPE_WEIBO && type <= TYPE_TAOBAO ? type : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
	MenuItem item = items.get(position);
	// View types keep the layouts apart, so each row builder is handed only a recycled row of its
	// own type, and the holder casts in them hold.
	switch (getItemViewType(position)) {
	case TYPE_WEIBO:
	    convertView = weiboRow(item, convertView);
	    break;
	case TYPE_FORUM:
	    convertView = forumRow(item, convertView);
	    break;
	case TYPE_TAOBAO:
	    convertView = taobaoRow(item, convertView);
	    break;
	default:
	    convertView = defaultRow(item, convertView);
	}
	// With bgStyle 0 the row keeps the background from its layout.
	if(moduleStyle.bgStyle != 0) {
	    layout.setBGColor(convertView, moduleStyle.bgStyle);
	}
	// New listeners on every bind keep the captured position and item in step with what the row
	// now shows.
	convertView.setOnTouchListener(new WallRowTouchListener(this, position));
	convertView.setOnClickListener(new WallRowClickListener(this, item));
	return convertView;
    }

    private View weiboRow(MenuItem item, View row) {
	WeiboViewHolder holder;
	if(row == null) {
	    row = inflater.inflate(R.layout.wall_weibo_item, null);
	    holder = new WeiboViewHolder(this);
	    holder.Avatar = (ImageView) row.findViewById(R.id.wall_avatar);
	    holder.Picture = (ImageView) row.findViewById(R.id.wall_picture);
	    holder.CreateTime = (TextView) row.findViewById(R.id.wall_date);
	    holder.Name = (TextView) row.findViewById(R.id.wall_name);
	    holder.Content = (TextView) row.findViewById(R.id.wall_content);
	    holder.CommentNumber = (TextView) row.findViewById(R.id.wall_comments);
	    holder.ForwardNumber = (TextView) row.findViewById(R.id.wall_forwards);
	    holder.reTweetlayout = (RelativeLayout) row.findViewById(R.id.wall_repost);
	    holder.reTweetPicture = (ImageView) row.findViewById(R.id.wall_repost_picture);
	    holder.reTweetContent = (TextView) row.findViewById(R.id.wall_repost_content);
	    holder.reTweetName = (TextView) row.findViewById(R.id.wall_repost_name);
	    row.setTag(holder);
	} else {
	    holder = (WeiboViewHolder) row.getTag();
	}
	// A weibo row needs item.source.post to be non-null; only the source type was checked.
	WallPost post = item.source.post;
	picture(holder.Avatar, post.avatarUrl, null);
	holder.Name.setText(post.name);
	holder.CreateTime.setText(post.date);
	holder.Content.setText(Html.fromHtml(post.content));
	holder.CommentNumber.setText(String.valueOf(post.commentCount));
	holder.ForwardNumber.setText(String.valueOf(post.forwardCount));
	// The post picture gets its own click listener. picture sets a listener only when one is
	// given, and here one always is.
	picture(holder.Picture, post.pictureId, new PostPictureClickListener(this, item));
	// Visibility is set on every bind, so a recycled row that showed a repost hides it for a post
	// without one. The hidden repost texts keep their old values.
	holder.reTweetlayout.setVisibility(post.repost == null ? View.GONE : View.VISIBLE);
	if(post.repost != null) {
	    holder.reTweetName.setText(post.repost.name);
	    holder.reTweetContent.setText(Html.fromHtml(post.repost.content));
	    picture(holder.reTweetPicture, post.repost.pictureId,
		    new RepostPictureClickListener(this, item));
	}
	return row;
    }

    private View forumRow(MenuItem item, View row) {
	ForumViewHolder holder;
	if(row == null) {
	    row = inflater.inflate(R.layout.wall_forum_item, null);
	    holder = new ForumViewHolder(this);
	    holder.image = (ImageView) row.findViewById(R.id.wall_picture);
	    holder.title = (TextView) row.findViewById(R.id.wall_name);
	    holder.content = (TextView) row.findViewById(R.id.wall_content);
	    holder.date = (TextView) row.findViewById(R.id.wall_date);
	    row.setTag(holder);
	} else {
	    holder = (ForumViewHolder) row.getTag();
	}
	// Forum rows and goods rows both read the attachment rather than the post.
	WallPost thread = item.source.attachment;
	holder.title.setText(Html.fromHtml(thread.title));
	holder.content.setText(Html.fromHtml(thread.content));
	holder.date.setText(thread.date);
	picture(holder.image, thread.pictureId, new AttachmentPictureClickListener(this, item));
	return row;
    }

    private View taobaoRow(MenuItem item, View row) {
	TaobaoViewHolder holder;
	if(row == null) {
	    row = inflater.inflate(R.layout.wall_taobao_item, null);
	    holder = new TaobaoViewHolder(this);
	    holder.image = (ImageView) row.findViewById(R.id.wall_picture);
	    holder.title = (TextView) row.findViewById(R.id.wall_name);
	    holder.summary = (TextView) row.findViewById(R.id.wall_content);
	    row.setTag(holder);
	} else {
	    holder = (TaobaoViewHolder) row.getTag();
	}
	WallPost goods = item.source.attachment;
	holder.title.setText(Html.fromHtml(goods.title));
	holder.summary.setText(Html.fromHtml(goods.content));
	picture(holder.image, goods.pictureId, new AttachmentPictureClickListener(this, item));
	return row;
    }

    private View defaultRow(MenuItem item, View row) {
	DefaultViewHolder holder;
	if(row == null) {
	    row = inflater.inflate(R.layout.wall_default_item, null);
	    holder = new DefaultViewHolder(this);
	    holder.image = (ImageView) row.findViewById(R.id.wall_picture);
	    holder.title = (TextView) row.findViewById(R.id.wall_name);
	    row.setTag(holder);
	} else {
	    holder = (DefaultViewHolder) row.getTag();
	}
	holder.title.setText(Html.fromHtml(item.title));
	picture(holder.image, item.imageUrl, null);
	return row;
    }

    /** Shows the picture, tappable where a listener is given; no picture hides the view. */
    private void picture(ImageView view, String url, View.OnClickListener open) {
	// url must be non-null, since equals is called on it. An empty url hides the view but still
	// sets any listener passed in.
	view.setVisibility(url.equals("") ? View.GONE : View.VISIBLE);
	if(open != null) {
	    view.setOnClickListener(open);
	}
	if(!url.equals("")) {
	    // The download goes to the view passed in, with the layout's gray bitmap passed along.
	    layout.imageDownloader.download(context, ImageUtil.getImageUrl(context, url, 0, 0),
		    view, layout.graybmp, 0, 0, null, 0);
	}
    }
}
