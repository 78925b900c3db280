/*
 * Turns the activity's album list into rows of two kinds. Items whose microblog type is 2 get a
 * microblog layout, cached through a MicroblogViewHolder tag, with name, intro, time, counters,
 * avatar, and either a repost block or a thumbnail. Every other item gets a newly inflated album
 * row with an icon, a thumbnail, a title, a summary, a detail and an action button that depends on
 * how many non-default actions it has. Last, each row gets a click handler: a PromoMicroblogItem
 * loads the next page while loadedAll is false, and any other row dispatches its default action.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyGridImageView;

import java.util.ArrayList;

/**
 * 微博适配器
 * 
 */
public final class MicroblogAdapter extends BaseAdapter {
	/**
	 * Read once from CListFullActivity.getAlbumList; ActionItemClickListener removes items from
	 * that list and then installs a new adapter.
	 */
	ArrayList items;
	Context context;
	private LayoutInflater inflater;
	final CListFullActivity activity; 


	MicroblogAdapter(CListFullActivity activity, Context context) {
		this.activity = activity;
		this.items = CListFullActivity.getAlbumList(activity);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the id, so an item's id shifts when an earlier item is removed.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		// The recycled view survives only for type-2 rows whose tag is a MicroblogViewHolder;
		// every other path inflates a new view.
		View view = convertView;
		AlbumInfo item = (AlbumInfo) items.get(position);
		// A null slot returns the recycled view, which may itself be null.
		if (item == null) {
			return view;
		}
		// Records whether the type-2 microblog layout was filled; when it stays false, the album
		// layout is inflated below.
		boolean repeat = false;
		if (item.microblog != null && item.microblog.type != 0) {
			switch (item.microblog.type) {
			// Type 1, like any type other than 2, falls through to the album layout.
			case 1:
				break;
			case 2:
				// viewHolder
				MicroblogViewHolder viewholder = null;
				// A holder is reused only when the recycled view carries a MicroblogViewHolder
				// tag. Album rows get no tag here, so they are never reused for type 2.
				if (view != null
						&& view.getTag() != null
						&& view.getTag() instanceof MicroblogViewHolder) {
					viewholder = (MicroblogViewHolder) view.getTag();
				} else {
					viewholder = new MicroblogViewHolder(this, (byte) 0);
					view = inflater.inflate(R.layout.c_activity_microblog_item,
							null);
					viewholder.avatar = (ImageView) view
							.findViewById(R.id.main_microblog_user_image);
					viewholder.thumbnail = (ImageView) view
							.findViewById(R.id.main_microblog_item_thumbnail);
					viewholder.name = (TextView) view
							.findViewById(R.id.microblog_portrait_name);
					viewholder.intro = (TextView) view
							.findViewById(R.id.c_microblog_portrait_intro);
					viewholder.time = (TextView) view
							.findViewById(R.id.c_microblog_time);
					viewholder.followCount = (TextView) view
							.findViewById(R.id.c_microblog_follow_number);
					viewholder.feedCount = (TextView) view
							.findViewById(R.id.c_microblog_feed_number);
					viewholder.repostLayout = (RelativeLayout) view
							.findViewById(R.id.c_microblog_repeat);
					viewholder.repostUserName = (TextView) view
							.findViewById(R.id.c_microblog_repeat_user_name);
					viewholder.repostText = (TextView) view
							.findViewById(R.id.c_microblog_repeat_title);
					viewholder.repostImage = (ImageView) view
							.findViewById(R.id.c_microblog_thumbnail);
					view.setTag(viewholder);
				}

				// Each text field is hidden when empty. The strings are compared with equals, so
				// they must be non-null.
				if (!item.microblog.content.userName.equals("")) {
					viewholder.name.setVisibility(View.VISIBLE);
					viewholder.name.setText(Html.fromHtml(item.microblog.content.userName));
				} else {
					viewholder.name.setVisibility(View.GONE);
				}
				if (!item.microblog.content.intro.equals("")) {
					viewholder.intro.setVisibility(View.VISIBLE);
					viewholder.intro.setText(Html.fromHtml(item.microblog.content.intro));
				} else {
					viewholder.intro.setVisibility(View.GONE);
				}
				if (!item.microblog.content.time.equals("")) {
					viewholder.time.setVisibility(View.VISIBLE);
					viewholder.time.setText(Html.fromHtml(item.microblog.content.time));
				} else {
					viewholder.time.setVisibility(View.GONE);
				}
				// Each count is appended straight after its label string, e.g. the follow label
				// followed by 12.
				viewholder.followCount.setText(activity
						.getString(R.string.c_microblog_follow)
						+ item.microblog.content.followCount);
				viewholder.feedCount.setText(activity
						.getString(R.string.c_microblog_feed)
						+ item.microblog.content.feedCount);
				if (!item.microblog.content.avatarUrl.equals("")) {
					viewholder.avatar.setVisibility(View.VISIBLE);
					// ImageUtil.getImageUrl gets 32 dip, converted to pixels, as both size
					// arguments, and graybmp32 is passed in place of the usual graybmp.
					int imageSize = DensityUtil.dipToPx(context, 32);
					activity.imageDownload.download(context, ImageUtil.getImageUrl(
							context, item.microblog.content.avatarUrl, imageSize,
									imageSize), viewholder.avatar,
							activity.graybmp32, 0, 0, null,
							0);
				} else {
					viewholder.avatar.setVisibility(View.GONE);
				}

				// A repost shows the repost block and hides the microblog's own thumbnail, so only
				// one of the two image areas is visible.
				if (item.microblog.content.repost != null) {
					viewholder.repostLayout.setVisibility(View.VISIBLE);
					viewholder.thumbnail.setVisibility(View.GONE);
					viewholder.repostUserName.setText("@" + item.microblog.content.repost.userName + ":");
					viewholder.repostText.setText(item.microblog.content.repost.text);
					if (!item.microblog.content.repost.image.equals("")) {
						viewholder.repostImage.setVisibility(View.VISIBLE);
						// Only the width is given, 150 dip in pixels, with 0 passed as the height.
						int imageSize = DensityUtil.dipToPx(context, 150);
						activity.imageDownload.download(context, ImageUtil
										.getImageUrl(context, item.microblog.content.repost.image,
												imageSize, 0), viewholder.repostImage,
								activity.graybmp, 0, 0, null, 0);
						// Clicking the repost image opens the dialog with the repost's image;
						// clicking the own thumbnail opens it with the microblog's image.
						viewholder.repostImage.setClickable(true);
						viewholder.repostImage
								.setOnClickListener(new OpenImageDialogListener(
										MicroblogAdapter.this, item));
					} else {
						viewholder.repostImage.setVisibility(View.GONE);
					}
				} else {
					viewholder.repostLayout.setVisibility(View.GONE);
					if (!item.microblog.content.image.equals("")) {
						viewholder.thumbnail.setVisibility(View.VISIBLE);

						int imageSize = DensityUtil.dipToPx(context, 150);
						activity.imageDownload.download(context, ImageUtil
										.getImageUrl(context, item.microblog.content.image,
												imageSize, 0), viewholder.thumbnail,
								activity.graybmp, 0, 0, null, 0);
						viewholder.thumbnail.setClickable(true);
						viewholder.thumbnail
								.setOnClickListener(new OpenThumbnailDialogListener(
										MicroblogAdapter.this, item));
					} else {
						viewholder.thumbnail.setVisibility(View.GONE);
					}
				}
				repeat = true;
				break;
			default:
				break;
			}
			// Applied to the type-2 view. When repeat stays false, the view is replaced below and
			// gets its own listener and background.
			if (repeat) {
				view.setOnTouchListener(new MicroblogTouchListener(
						MicroblogAdapter.this));

				view.setBackgroundColor(view.getResources().getColor(
						R.color.white));
			}
		}

		if (!repeat) {

			ImageUtil.log("微博列表 view new");
			// Album rows are always inflated new and never taken from convertView.
			view = inflater.inflate(R.layout.c_amber_album_item, null);

			view.findViewById(R.id.c_album_fill).setVisibility(View.GONE);
			view.findViewById(R.id.c_album_list_image).setVisibility(
					View.VISIBLE);
			// With an empty iconUrl no download starts, and the image the new layout was inflated
			// with stays.
			if (!item.iconUrl.equals("")) {
				ImageView imageView = (ImageView) view
						.findViewById(R.id.c_album_list_image);

				// Width and height are set to wrap content, and 0, 0 is passed as the requested
				// size, so the icon is not scaled to a fixed box.
				imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
				imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				activity.imageDownload.download(context, ImageUtil.getImageUrl(context,
						item.iconUrl, 0, 0), imageView, activity.graybmp, 0, 0, null,
						0);
			}

			// The thumbnail is shown only when imageUrl is non-empty. Clicking it opens the
			// full-screen viewer with imageUrl.
			if (!item.imageUrl.equals("")) {
				MyGridImageView imageView = (MyGridImageView) view
						.findViewById(R.id.c_album_thumbnail);
				imageView.setVisibility(View.VISIBLE);
				activity.imageDownload.download(context, ImageUtil.getImageUrl(context,
						item.imageUrl, 90, 90), imageView, activity.graybmp, 0, 0, null,
						0);
				imageView.setClickable(true);
				imageView
						.setOnClickListener(new OpenImageViewerListener(
								MicroblogAdapter.this, item));
			} else {
				view.findViewById(R.id.c_album_thumbnail).setVisibility(
						View.GONE);
			}

			TextView summaryView = (TextView) view.findViewById(R.id.title);
			summaryView.setVisibility(View.VISIBLE);
			summaryView.setText(Html.fromHtml(item.title));

			// Summary and detail may be null or empty and are then hidden; title goes straight to
			// Html.fromHtml.
			if (item.summary != null && !item.summary.equals("")) {
				summaryView = (TextView) view.findViewById(R.id.c_album_summary);
				summaryView.setText(Html.fromHtml(item.summary));
				summaryView.setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.c_album_summary).setVisibility(
						View.GONE);
			}
			if (item.detail != null && !item.detail.equals("")) {
				summaryView = (TextView) view.findViewById(R.id.c_album_detail);
				summaryView.setText(Html.fromHtml(item.detail));
				summaryView.setVisibility(View.VISIBLE);
			} else {
				view.findViewById(R.id.c_album_detail).setVisibility(
						View.GONE);
			}

			// Only non-default actions count toward the button, because a row click already runs
			// the default action through ActionClickListener. Example: [default A, B, C] counts 2.
			int actionCount = 0;
			for (int i = 0; i < item.actions.size(); i++)
				if (!item.actions.get(i).isDefault)
					actionCount++;

			Button addMore = (Button) view
					.findViewById(R.id.c_album_showmore);
			// More than one action shows the menu button. Exactly one shows that action's title
			// on the button. Zero hides the button.
			if (actionCount > 1) {

				addMore.setVisibility(View.VISIBLE);
				addMore.setOnClickListener(new ShowMoreListener(this, item));

			} else if (actionCount == 1) {
				// Finds the one non-default action and binds it to the button under its title.
				ActionItem action = null;

				for (int i = 0; i < item.actions.size(); i++) {
					if (!item.actions.get(i).isDefault) {
						addMore.setVisibility(View.VISIBLE);
						addMore.setText(item.actions.get(i).title);
						action = item.actions.get(i);
						addMore.setOnClickListener(new ActionItemClickListener(
								this, action, item));
						break;
					}
				}
			} else {
				addMore.setVisibility(View.GONE);
			}

			// 专辑
			view.setOnTouchListener(new MicroblogItemTouchListener(
					MicroblogAdapter.this, position));
			// Odd positions are white and even ones lightest gray, e.g. 0 gray, 1 white.
			if (position % 2 == 1) {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.white));
			} else {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.gray_lightest));
			}
		}
		// Runs after either layout. A PromoMicroblogItem becomes the load-more row with the
		// load-more icon, but only while loadedAll is false; after that, this block sets nothing.
		if (item instanceof PromoMicroblogItem) {
			// The context is cast to the activity, so the adapter must be built with the activity
			// itself as its context.
			CListFullActivity activity = (CListFullActivity) context;
			if (!activity.loadedAll) {
				((ImageView) view.findViewById(R.id.c_album_list_image))
						.setImageResource(R.drawable.c_load_more_microblog);
				TextView summaryView = (TextView) view.findViewById(R.id.title);
				summaryView.setVisibility(View.VISIBLE);
				summaryView.setText(Html.fromHtml(item.title));
				view.findViewById(R.id.c_album_summary).setVisibility(
						View.GONE);
				view.setOnClickListener(new LoadMoreClickListener(
						MicroblogAdapter.this));
			}
		}else{
			// Every non-promo row dispatches its default or first action on click.
			view.setClickable(true);
			view.setOnClickListener(new ActionClickListener(MicroblogAdapter.this, item));
		}
		return view;
	}
}
