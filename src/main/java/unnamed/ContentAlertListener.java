/*
 * Calls confirm on the alertResult stored in the owning ContentChromeClient. That field must be
 * set before the dialog can be clicked.
 */
package unnamed;

import android.content.DialogInterface;

/** Close button of a content page's alert: the page's script goes on. */
final class ContentAlertListener implements DialogInterface.OnClickListener {
    private final ContentChromeClient owner;

    ContentAlertListener(ContentChromeClient owner) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	owner.alertResult.confirm();
    }
}
