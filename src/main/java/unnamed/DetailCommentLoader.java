/*
 * Background task that fetches the next page of the current tab's list, using the stored
 * more-action and that tab's page index. It stores the result on the activity. It then posts
 * either an alert with the failed status or a CommentListUpdater to the activity's handler, so
 * views change on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

public final class DetailCommentLoader implements Runnable {
	final WeiboDetailPageActivity activity;

	public DetailCommentLoader(WeiboDetailPageActivity context) {
		activity = context;
	}

	@Override
	public final void run() {
		try {
			// A tab mode other than 1 or 2 fetches nothing, and the check below then reads
			// whatever comment data was stored earlier.
			switch (WeiboDetailPageActivity.getTabMode(activity)) {
			case 1:
				WeiboDetailPageActivity.setCommentData(activity, ImageUtil.loadContentList(activity,
						WeiboDetailPageActivity.getMoreAction(activity),
						WeiboDetailPageActivity.getRepostPageIndex(activity), 0, false));
				break;
			case 2:
				WeiboDetailPageActivity.setCommentData(activity, ImageUtil.loadContentList(activity,
						WeiboDetailPageActivity.getMoreAction(activity),
						WeiboDetailPageActivity.getReplyPageIndex(activity), 0, false));
				break;
			}

			if (WeiboDetailPageActivity.getCommentData(activity).status.success == false) {
				DialogData dd = WeiboDetailPageActivity.getCommentData(activity).status;
				WeiboDetailPageActivity.getHandler(activity).post(new CommentAlertPoster(this, dd));
			} else {
				WeiboDetailPageActivity.getHandler(activity).post(new CommentListUpdater(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
