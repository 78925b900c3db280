/*
 * Applies a loaded page on the handler's thread. It fills the menu bar, renders the HTML title,
 * clears the loading flag so a later load can run, and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class DetailPageUpdater implements Runnable {
	private WeiboDetailLoader loader;

	DetailPageUpdater(WeiboDetailLoader owner) {
		loader = owner;
	}

	@Override
	public final void run() {
		loader.activity.menuBar.setlistAdapter(loader.activity,
				WeiboDetailPageActivity.getPageData(loader.activity).menuItems);
		loader.activity.titleText.setText(Html.fromHtml(WeiboDetailPageActivity.getPageData(loader.activity).titleHtml));
		WeiboDetailPageActivity.setLoading(loader.activity, false);
		WeiboDetailPageActivity.getProgressDialog(loader.activity).dismiss();
	}
}
