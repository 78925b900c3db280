/*
 * The activity is reached through the back-click listener that built the dialog. The result is
 * only set, not finished, so it is delivered whenever the activity later finishes.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel button of the leave dialog of the back click: reports RESULT_CANCELED and stays. */
final class HtmlBackDialogCancelListener implements DialogInterface.OnClickListener {
    private final HtmlBackDialogClickListener owner;

    HtmlBackDialogCancelListener(HtmlBackDialogClickListener owner) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	owner.activity.setResult(0);
    }
}
