/*
 * Loads the page with fixed paging arguments and always posts CommodityPageRunnable afterwards, so
 * the progress dialog is closed on every path.
 */
package unnamed;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

/**
 * Loads the commodity page off the UI thread. The goods go to the page (applyOptions); then its
 * title and menu, or the refusal or failure, are posted to the page's handler
 * (CommodityPageRunnable).
 */
public final class CommodityDetailLoader implements Runnable {
    final CommodityDetailPageActivity activity;

    public CommodityDetailLoader(CommodityDetailPageActivity activity) {
	this.activity = activity;
    }

    public final void run() {
	ActionItem action = CommodityDetailPageActivity.getActionItem(activity);
	// Starts as null so that a thrown exception leaves null for the runnable, which treats null as
	// a load that failed.
	DetailPageResult page = null;
	try {
	    page = ImageUtil.loadPage(activity, action.zid, action.actionId, "", action.zidSuffix,
		    1, 0, "", "", 200, action, true);
	    if(page.status.success) {
		// Options are applied here, on the loading thread, only for a successful page; a refused
		// page still reaches the runnable with its status.
		CommodityDetailPageActivity.applyOptions(activity, page.settings.options);
	    }
	} catch (Exception e) {
	    ImageUtil.log("load error: " + e);
	}
	CommodityDetailPageActivity.getHandler(activity).post(new CommodityPageRunnable(activity,
		page));
    }
}
