/*
 * Switches to the reply tab when it is not already showing. It shows the progress dialog and posts
 * ReplyTabUpdater to run after 500 ms. A tap on the tab that is already active does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class ReplyTabClickListener implements View.OnClickListener {
	final DetailContentUpdater owner;

	ReplyTabClickListener(DetailContentUpdater updater) {
		owner = updater;
	}

	@Override
	public final void onClick(View v) {
		if (WeiboDetailPageActivity.getTabMode(owner.page) != 2) {
			WeiboDetailPageActivity.getProgressDialog(owner.page).show();
			WeiboDetailPageActivity.getHandler(owner.page).postDelayed(new ReplyTabUpdater(this), 500L);
		}
	}
}
