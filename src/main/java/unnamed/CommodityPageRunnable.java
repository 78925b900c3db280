/*
 * Always dismisses the progress dialog first, then branches on the page. Success fills a menu bar
 * and a title. Anything else opens a list dialog whose items come from a status. A null page, from
 * a load that threw, gets an empty status and the load_error title.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;

/**
 * Ends a load of the commodity page on the UI thread: a loaded page puts its title and menu in
 * the page's bar, or the group's in inner mode; a refused one offers its status's actions and a
 * retry, and one that could not be loaded a retry (ColorSelectDialogListener).
 */
final class CommodityPageRunnable implements Runnable {
    private final CommodityDetailPageActivity activity;
    /** The loaded page, or null where it could not be loaded. */
    private final DetailPageResult page;

    CommodityPageRunnable(CommodityDetailPageActivity activity, DetailPageResult page) {
	this.activity = activity;
	this.page = page;
    }

    public final void run() {
	CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
	if(page != null && page.status.success) {
	    // In inner mode the static menuBar and titleText of ContentActivityGroup receive the menu
	    // and title instead of the activity's own.
	    boolean inner = CommodityDetailPageActivity.isInnerMode(activity);
	    (inner ? ContentActivityGroup.menuBar : activity.menuBar).setlistAdapter(activity,
		    page.menuItems);
	    (inner ? ContentActivityGroup.titleText : activity.titleText).setText(Html
		    .fromHtml(page.titleHtml));
	    return;
	}
	// A null page gets an empty DialogData, so choices() can still build the dialog's items.
	DialogData status = page != null ? page.status : new DialogData();
	CharSequence[] items = status.choices(activity);
	// The same items array goes to the listener, so a tapped position maps back to the text that
	// was shown.
	new AlertDialog.Builder(activity).setTitle(page != null ? status.message : activity
		.getString(R.string.load_error)).setItems(items,
		new ColorSelectDialogListener(activity, status, items)).show();
    }
}
