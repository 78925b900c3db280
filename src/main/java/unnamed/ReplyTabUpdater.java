/*
 * Does the reply tab switch on the handler's thread. It colors the reply tab as active and the
 * repost tab as inactive, shows the reply adapter in the list, updates the more-action, dismisses
 * the dialog and sets tab mode 2.
 */
package unnamed;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class ReplyTabUpdater implements Runnable {
	private ReplyTabClickListener clickListener;

	ReplyTabUpdater(ReplyTabClickListener listener) {
		clickListener = listener;
	}

	@Override
	public final void run() {
		WeiboDetailPageActivity.getReplyTab(clickListener.owner.page).setTextColor(
				clickListener.owner.page.getResources().getColor(2131230755));
		WeiboDetailPageActivity.getRepostTab(clickListener.owner.page).setTextColor(
				clickListener.owner.page.getResources().getColor(2131230756));

		// On the first visit, the adapter is built from the response's reply page, and a hint row
		// and the next link are added when that page has one. A missing or empty page keeps the
		// current list, but the mode still becomes 2.
		if (WeiboDetailPageActivity.getReplyAdapter(clickListener.owner.page) == null) {
			if (clickListener.owner.response.replyPage != null
					&& clickListener.owner.response.replyPage.items.size() > 0) {
				WeiboDetailPageActivity.setReplyAdapter(clickListener.owner.page, new WeiboDetailAdapter(
						clickListener.owner.page, clickListener.owner.context,
						clickListener.owner.response.replyPage.items));
				if (clickListener.owner.response.replyPage.next != null) {
					WeiboDetailPageActivity.getReplyAdapter(clickListener.owner.page).items
							.add(new WeiboHintItem(clickListener.owner.page.getString(2131165305)));
					WeiboDetailPageActivity.setMoreAction(clickListener.owner.page,
							clickListener.owner.response.replyPage.next);
				}
				WeiboDetailPageActivity.getDetailList(clickListener.owner.page)
						.setAdapter(WeiboDetailPageActivity.getReplyAdapter(clickListener.owner.page));
			}
		} else {
			// Later visits reuse the adapter with its appended pages, and reset the more-action to
			// the next link of the response's reply page.
			WeiboDetailPageActivity.getDetailList(clickListener.owner.page)
					.setAdapter(WeiboDetailPageActivity.getReplyAdapter(clickListener.owner.page));
			WeiboDetailPageActivity.setMoreAction(clickListener.owner.page,
					clickListener.owner.response.replyPage.next);
		}

		WeiboDetailPageActivity.getProgressDialog(clickListener.owner.page).dismiss();
		// The mode is set last, so DetailCommentLoader and CommentListUpdater choose the reply
		// adapter and page index only after the switch.
		WeiboDetailPageActivity.setTabMode(clickListener.owner.page, (byte) 2);
	}
}
