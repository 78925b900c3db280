/*
 * Only sets the owner's activity result to 0; nothing calls finish here, so the activity stays
 * open once the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel button of the leave dialog of the back button: reports RESULT_CANCELED and stays. */
final class BackDialogCancelListener implements DialogInterface.OnClickListener {
    private final HtmlBackButtonListener owner;

    BackDialogCancelListener(HtmlBackButtonListener owner) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	owner.activity.setResult(0);
    }
}
