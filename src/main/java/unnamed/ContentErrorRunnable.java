/*
 * Hides the content page's loading view, then shows the given description in a dialog with the
 * generic title and the app icon. It touches views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.R;

/** Shows why the content page's item or page failed to load. */
final class ContentErrorRunnable implements Runnable {
    private final ContentWebViewClient owner;
    private final String description;

    ContentErrorRunnable(ContentWebViewClient owner, String description) {
	this.owner = owner;
	this.description = description;
    }

    @Override
    public final void run() {
	ContentShowActivity activity = owner.owner.activity;
	// GONE also removes the loading view from the layout, so it takes no space behind the dialog.
	ContentShowActivity.getLoadingView(activity).setVisibility(View.GONE);
	ImageUtil.showDialog(activity, activity.getString(R.string.dialog_title), description,
		R.drawable.icon);
    }
}
