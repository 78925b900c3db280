/*
 * A dialog button listener that sets the activity's result to 0, which is RESULT_CANCELED.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel button of the leave dialog of the dragged back panel: reports RESULT_CANCELED and stays. */
final class DragCancelListener implements DialogInterface.OnClickListener {
    private final HtmlDragTouchListener owner;

    DragCancelListener(HtmlDragTouchListener owner) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// Only the result is set; the activity is not finished here.
	owner.activity.setResult(0);
    }
}
