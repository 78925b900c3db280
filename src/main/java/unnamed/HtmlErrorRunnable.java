/*
 * Posted from the WebView client with the error description it received.
 */
package unnamed;

import cn.ralrotra.client1807392.R;

/** Shows why a page of HTML mode failed to load. */
final class HtmlErrorRunnable implements Runnable {
    private final HtmlModeWebViewClient owner;
    private final String description;

    HtmlErrorRunnable(HtmlModeWebViewClient owner, String description) {
	this.owner = owner;
	this.description = description;
    }

    @Override
    public final void run() {
	// The dialog has the app's dialog title, the description as its message, the app icon and one
	// OK button.
	ImageUtil.showDialog(owner.activity, owner.activity.getString(R.string.dialog_title),
		description, R.drawable.icon);
    }
}
