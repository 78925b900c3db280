/*
 * Background task that loads the detail page for the activity's ActionItem. The activity's loading
 * flag makes a run that starts during a load return at once. A failed status posts an alert.
 * Success applies the page's settings options and posts DetailPageUpdater, which clears the flag.
 * An exception clears the flag, dismisses the progress dialog and posts a LoadErrorPoster with the
 * exception.
 */
package unnamed;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

public final class WeiboDetailLoader implements Runnable {
	final WeiboDetailPageActivity activity;

	public WeiboDetailLoader(WeiboDetailPageActivity context) {
		activity = context;
	}

	@Override
	public final void run() {
		if (!WeiboDetailPageActivity.isLoading(activity)) {
			WeiboDetailPageActivity.setLoading(activity, true);

			ImageUtil.log("AppDebug", "StartLoadingHtml");
			try {
				// loadPage receives the ActionItem's zid, actionId and zidSuffix, the fixed values
				// shown, and the ActionItem itself. The returned page data is stored on the
				// activity for DetailPageUpdater.
				WeiboDetailPageActivity.setPageData(activity, ImageUtil.loadPage(activity,
						WeiboDetailPageActivity.getActionItem(activity).zid,
						WeiboDetailPageActivity.getActionItem(activity).actionId, "",
						WeiboDetailPageActivity.getActionItem(activity).zidSuffix, 1, 0, "", "", 200,
						WeiboDetailPageActivity.getActionItem(activity), true));
				ImageUtil.log("AppDebug", "EndLoadingHtml");

				if (WeiboDetailPageActivity.getPageData(activity).status.success == false) {
					DialogData dd = WeiboDetailPageActivity.getPageData(activity).status;
					WeiboDetailPageActivity.getHandler(activity).post(new DetailAlertPoster(this, dd));
				} else {
					// Settings are applied before DetailPageUpdater is posted, so the update runs
					// with the new options in place.
					WeiboDetailPageActivity.applyConfig(activity, activity,
							WeiboDetailPageActivity.getPageData(activity).settings.options);
					WeiboDetailPageActivity.getHandler(activity).post(new DetailPageUpdater(this));
				}
			} catch (final Exception ex) {
				ex.printStackTrace();
				// Clearing the flag lets a later retry pass the check at the top.
				WeiboDetailPageActivity.setLoading(activity, false);
				WeiboDetailPageActivity.getProgressDialog(activity).dismiss();
				WeiboDetailPageActivity.getHandler(activity).post(new LoadErrorPoster(this, ex));
			}
		}
	}
}
