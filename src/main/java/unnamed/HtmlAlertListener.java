/*
 * Answers a page's pending alert when its single button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** Close button of a page's alert: the page's script goes on. */
final class HtmlAlertListener implements DialogInterface.OnClickListener {
    private final HtmlChromeClient owner;

    HtmlAlertListener(HtmlChromeClient owner) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// The pending result is held by the chrome client rather than by this listener.
	owner.alertResult.confirm();
    }
}
