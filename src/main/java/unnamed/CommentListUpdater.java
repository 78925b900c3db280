/*
 * Runs on the handler's thread after DetailCommentLoader has fetched another page, and appends
 * that page to the current tab's adapter. Tab 1 uses the repost adapter and tab 2 the reply
 * adapter. The old last row is removed, the new items are added, and a new hint row and the next
 * page index are set only when the response has a next link. The progress dialog is dismissed
 * after the switch in every case.
 */
package unnamed;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

import java.util.ArrayList;

final class CommentListUpdater implements Runnable {
	private DetailCommentLoader loader;

	CommentListUpdater(DetailCommentLoader owner) {
		loader = owner;
	}

	@Override
	public final void run() {
		switch (WeiboDetailPageActivity.getTabMode(loader.activity)) {
		case 1:
			// An empty page changes nothing, so the current last row stays.
			if (WeiboDetailPageActivity.getCommentData(loader.activity).body.weiboList.items.size() > 0) {
				try {
					// Drops the adapter's last row, which is the hint row appended when the
					// previous page had a next link.
					WeiboDetailPageActivity.getRepostAdapter(loader.activity).items
							.remove(WeiboDetailPageActivity.getRepostAdapter(loader.activity).getCount() - 1);
		
					for (WeiboItem wi : (ArrayList<WeiboItem>) WeiboDetailPageActivity
							.getCommentData(loader.activity).body.weiboList.items) {
						WeiboDetailPageActivity.getRepostAdapter(loader.activity).items.add(wi);
					}
		
					if (WeiboDetailPageActivity.getCommentData(loader.activity).body.weiboList.next != null) {
						WeiboDetailPageActivity.getRepostAdapter(loader.activity).items
								.add(new WeiboHintItem(loader.activity.getString(2131165305)));
						// The next request asks for the page after the one just received:
						// paging.page 2 stores 3.
						WeiboDetailPageActivity.setRepostPageIndex(loader.activity,
								WeiboDetailPageActivity.getCommentData(loader.activity).paging.page + 1);
					}
		
					WeiboDetailPageActivity.getRepostAdapter(loader.activity).notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 2:
			// Same steps as tab 1, using the reply adapter and the reply page index.
			if (WeiboDetailPageActivity.getCommentData(loader.activity).body.weiboList.items.size() > 0) {
				try {
					WeiboDetailPageActivity.getReplyAdapter(loader.activity).items
							.remove(WeiboDetailPageActivity.getReplyAdapter(loader.activity).getCount() - 1);
		
					for (WeiboItem wi : (ArrayList<WeiboItem>) WeiboDetailPageActivity
							.getCommentData(loader.activity).body.weiboList.items) {
						WeiboDetailPageActivity.getReplyAdapter(loader.activity).items.add(wi);
					}
		
					if (WeiboDetailPageActivity.getCommentData(loader.activity).body.weiboList.next != null) {
						WeiboDetailPageActivity.getReplyAdapter(loader.activity).items
								.add(new WeiboHintItem(loader.activity.getString(2131165305)));
						WeiboDetailPageActivity.setReplyPageIndex(loader.activity,
								WeiboDetailPageActivity.getCommentData(loader.activity).paging.page + 1);
					}
		
					WeiboDetailPageActivity.getReplyAdapter(loader.activity).notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}

		WeiboDetailPageActivity.getProgressDialog(loader.activity).dismiss();
	}
}
