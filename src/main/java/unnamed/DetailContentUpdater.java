/*
 * Fills the detail page's views from a loaded DetailData on the handler's thread. It sets the
 * author avatar and name, the post text, either the post's own picture or the retweeted post's
 * block, the info line, the tab labels with their counts, and the list for the current tab. It
 * also binds the action and share buttons. The listeners it creates keep this updater and read
 * page, response and context later, when a tab or image is tapped. Nothing happens when the
 * response or its item is null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

public final class DetailContentUpdater implements Runnable {
	final WeiboDetailPageActivity page;
	/**
	 * Read by the tab updaters, which build the other tab's adapter from this same response on the
	 * first switch.
	 */
	final DetailData response;
	final Activity context;

	public DetailContentUpdater(WeiboDetailPageActivity weiboDetailPageActivity, DetailData response, Activity context) {
		this.page = weiboDetailPageActivity;
		this.response = response;
		this.context = context;
	}

	@Override
	public final void run() {
		if (response != null && response.item != null) {
			WeiboItem wi = response.item;

			if (wi.user != null) {
				// With an empty avatar URL, the avatar view keeps its earlier image and gets no
				// click listener.
				if (!wi.user.avatarUrl.equals("")) {
					// The same pixel size is requested as both width and height of the avatar
					// image.
					int size = DensityUtil.dipToPx(context, 48.0F);
					page.imageDownload.download(context, ImageUtil
							.getImageUrl(context, wi.user.avatarUrl, size, size),
							WeiboDetailPageActivity.getAvatarView(page), page.graybmp, 0, 0, null, 0);
					WeiboDetailPageActivity.getAvatarView(page).setOnClickListener(new UserAvatarClickListener(this, wi));
				}

				if (!wi.user.name.equals("")) {
					WeiboDetailPageActivity.getUserNameView(page).setText(wi.user.name);
					WeiboDetailPageActivity.getUserNameView(page).setOnClickListener(new UserNameClickListener(this, wi));
				}

				// Post text is shown only inside the user check, so a post without a user keeps
				// whatever text was there.
				if (wi.contentParts != null && wi.contentParts.size() != 0) {
					WeiboDetailPageActivity.showContent(page, wi.contentParts,
							WeiboDetailPageActivity.getContentText(page));
				}
			}

			// There are three layouts. An own picture shows the picture and hides the retweet
			// block. No picture and no retweet hides both. No picture with a retweet shows the
			// retweet block and hides the picture.
			if ((wi.image == null) || (wi.image.url.equals(""))) {
				if (wi.retweeted == null) {
					WeiboDetailPageActivity.getRetweetLayout(page).setVisibility(View.GONE);
					WeiboDetailPageActivity.getPictureView(page).setVisibility(View.GONE);
				} else {
					WeiboDetailPageActivity.getRetweetLayout(page).setVisibility(View.VISIBLE);
					WeiboDetailPageActivity.getPictureView(page).setVisibility(View.GONE);

					if (wi.retweeted != null) {
						WeiboItem rwi = wi.retweeted;

						// Empty retweet parts, and the user of a post that is gone, are hidden
						// rather than left showing earlier values.
						if (rwi.user != null && !rwi.user.name.equals("")) {
							WeiboDetailPageActivity.getRetweetUserView(page).setVisibility(View.VISIBLE);
							WeiboDetailPageActivity.getRetweetUserView(page).setText(rwi.user.name);
							WeiboDetailPageActivity.getRetweetUserView(page)
									.setOnClickListener(new RetweetUserClickListener(this, rwi));
						} else {
							WeiboDetailPageActivity.getRetweetUserView(page).setVisibility(View.GONE);
						}

						if (rwi.contentParts != null && rwi.contentParts.size() != 0) {
							WeiboDetailPageActivity.getRetweetContentText(page).setVisibility(View.VISIBLE);
							WeiboDetailPageActivity.showContent(page, rwi.contentParts,
									WeiboDetailPageActivity.getRetweetContentText(page));
						} else {
							WeiboDetailPageActivity.getRetweetContentText(page).setVisibility(View.GONE);
						}

						if ((rwi.image == null) || (rwi.image.url.equals(""))) {
							WeiboDetailPageActivity.getRetweetPictureView(page).setVisibility(View.GONE);
						} else {
							WeiboDetailPageActivity.getRetweetPictureView(page).setVisibility(View.VISIBLE);
							int size = DensityUtil.dipToPx(context, 150.0F);
							page.imageDownload.download(context, ImageUtil
									.getImageUrl(context, rwi.image.url, size, size),
									WeiboDetailPageActivity.getRetweetPictureView(page), page.graybmp, 0, 0, null, 0);
							WeiboDetailPageActivity.getRetweetPictureView(page)
									.setOnClickListener(new CoverImageClickListener(this, rwi));
						}

						// Each count is appended directly after its label string, with no ":"
						// between them, unlike the tab labels below.
						WeiboDetailPageActivity.getRetweetRepostCountView(page)
								.setText(page.getString(2131165214) + rwi.repostCount);
						WeiboDetailPageActivity.getRetweetReplyCountView(page)
								.setText(page.getString(2131165213) + rwi.replyCount);
					}
				}
			} else {
				WeiboDetailPageActivity.getRetweetLayout(page).setVisibility(View.GONE);
				WeiboDetailPageActivity.getPictureView(page).setVisibility(View.VISIBLE);

				int size = DensityUtil.dipToPx(context, 150.0F);
				page.imageDownload.download(context, ImageUtil
						.getImageUrl(context, wi.image.url, size, size),
						WeiboDetailPageActivity.getPictureView(page), page.graybmp, 0, 0, null, 0);
				// The post's own picture is bound to AvatarImageClickListener, which opens the
				// viewer with wi.image.url.
				WeiboDetailPageActivity.getPictureView(page).setOnClickListener(new AvatarImageClickListener(this, wi));
			}

			if (!wi.info.equals("")) {
				WeiboDetailPageActivity.getInfoView(page).setText(wi.info);
			}

			// Tab text is the label, a colon and the count, such as label + ":" + 12.
			WeiboDetailPageActivity.getReplyTab(page).setText(page.getString(2131165213) + ":" + wi.replyCount);
			WeiboDetailPageActivity.getReplyTab(page).setOnClickListener(new ReplyTabClickListener(this));

			// Here only the repost tab's color is set, and the tab updaters later recolor both
			// tabs when they switch.
			WeiboDetailPageActivity.getRepostTab(page).setTextColor(page.getResources().getColor(2131230755));
			WeiboDetailPageActivity.getRepostTab(page).setText(page.getString(2131165214) + ":" + wi.repostCount);
			WeiboDetailPageActivity.getRepostTab(page).setOnClickListener(new RepostTabClickListener(this));

			// Only the current tab's adapter is built now. The other tab's adapter is built by its
			// tab updater on the first switch, when that adapter is still null.
			switch (WeiboDetailPageActivity.getTabMode(page)) {
			case 1:
				// A missing or empty page leaves the list's adapter unchanged. When there is a
				// next link, a hint row becomes the last row and the link is stored as the
				// more-action that DetailCommentLoader uses.
				if (response.repostPage != null && response.repostPage.items.size() > 0) {
					WeiboDetailPageActivity.setRepostAdapter(page, new WeiboDetailAdapter(page, context,
							response.repostPage.items));
					if (response.repostPage.next != null) {
						WeiboDetailPageActivity.getRepostAdapter(page).items
								.add(new WeiboHintItem(page.getString(2131165305)));
						WeiboDetailPageActivity.setMoreAction(page, response.repostPage.next);
					}
					WeiboDetailPageActivity.getDetailList(page).setAdapter(WeiboDetailPageActivity.getRepostAdapter(page));
				}
				break;
			case 2:
				if (response.replyPage != null && response.replyPage.items.size() > 0) {
					WeiboDetailPageActivity.setReplyAdapter(page, new WeiboDetailAdapter(page, context,
							response.replyPage.items));
					if (response.replyPage.next != null) {
						WeiboDetailPageActivity.getReplyAdapter(page).items
								.add(new WeiboHintItem(page.getString(2131165305)));
						WeiboDetailPageActivity.setMoreAction(page, response.replyPage.next);
					}
					WeiboDetailPageActivity.getDetailList(page).setAdapter(WeiboDetailPageActivity.getReplyAdapter(page));
				}
				break;
			}

			// A button gets a listener only when the response carries that action, so any listener
			// set earlier stays otherwise.
			if (response.primaryAction != null) {
				WeiboDetailPageActivity.getPrimaryActionButton(page)
						.setOnClickListener(new PrimaryActionClickListener(this));
			}

			if (response.secondaryAction != null) {
				WeiboDetailPageActivity.getSecondaryActionButton(page)
						.setOnClickListener(new SecondaryActionClickListener(this));
			}

			WeiboDetailPageActivity.getShareButton(page).setOnClickListener(new WeiboShareClickListener(this));
		}
	}
}
