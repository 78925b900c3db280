/*
 * Does the repost tab switch on the handler's thread. It colors the repost tab as active and the
 * reply tab as inactive, shows the repost adapter in the list, updates the more-action, dismisses
 * the dialog and sets tab mode 1.
 */
package unnamed;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class RepostTabUpdater implements Runnable {
	private RepostTabClickListener clickListener;

	RepostTabUpdater(RepostTabClickListener listener) {
		clickListener = listener;
	}

	@Override
	public final void run() {
		WeiboDetailPageActivity.getRepostTab(clickListener.owner.page).setTextColor(
				clickListener.owner.page.getResources().getColor(2131230755));
		WeiboDetailPageActivity.getReplyTab(clickListener.owner.page).setTextColor(
				clickListener.owner.page.getResources().getColor(2131230756));

		// On the first visit, the adapter is built from the response's repost page, and a hint row
		// and the next link are added when that page has one. A missing or empty page keeps the
		// current list, but the mode still becomes 1.
		if (WeiboDetailPageActivity.getRepostAdapter(clickListener.owner.page) == null) {
			if (clickListener.owner.response.repostPage != null
					&& clickListener.owner.response.repostPage.items.size() > 0) {
				WeiboDetailPageActivity.setRepostAdapter(clickListener.owner.page, new WeiboDetailAdapter(
						clickListener.owner.page, clickListener.owner.context,
						clickListener.owner.response.repostPage.items));
				if (clickListener.owner.response.repostPage.next != null) {
					WeiboDetailPageActivity.getRepostAdapter(clickListener.owner.page).items
							.add(new WeiboHintItem(clickListener.owner.page.getString(2131165305)));
					WeiboDetailPageActivity.setMoreAction(clickListener.owner.page,
							clickListener.owner.response.repostPage.next);
				}
				WeiboDetailPageActivity.getDetailList(clickListener.owner.page)
						.setAdapter(WeiboDetailPageActivity.getRepostAdapter(clickListener.owner.page));
			}
		} else {
			// Later visits reuse the adapter with its appended pages, and reset the more-action to
			// the next link of the response's repost page.
			WeiboDetailPageActivity.getDetailList(clickListener.owner.page)
					.setAdapter(WeiboDetailPageActivity.getRepostAdapter(clickListener.owner.page));
			WeiboDetailPageActivity.setMoreAction(clickListener.owner.page,
					clickListener.owner.response.repostPage.next);
		}

		WeiboDetailPageActivity.getProgressDialog(clickListener.owner.page).dismiss();
		// The mode is set last, so DetailCommentLoader and CommentListUpdater choose the repost
		// adapter and page index only after the switch.
		WeiboDetailPageActivity.setTabMode(clickListener.owner.page, (byte) 1);
	}
}
