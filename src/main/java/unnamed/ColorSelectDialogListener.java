package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

/**
 * Handles taps on the dialog list. Positions below items.size() are action items, and the entry
 * right after them reloads.
 */
public final class ColorSelectDialogListener implements DialogInterface.OnClickListener {
	private CommodityDetailPageActivity activity;
	private DialogData dialogData;
	private CharSequence[] sequences;

	public ColorSelectDialogListener(CommodityDetailPageActivity activity,
			DialogData dd, CharSequence[] ss) {
		this.activity = activity;
		this.dialogData = dd;
		sequences = ss;
	}

	/**
	 * on list item clicked
	 * */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// For example, with 3 items, positions 0 to 2 dispatch their action. Position 3 starts the
		// load task on a new thread, but only while noRetry is false.
		if (which < dialogData.actions.size()) {
			ActionDispatcher.dispatch(activity, (ActionItem) dialogData.actions.get(which));
		} else if (which == dialogData.actions.size() && !dialogData.noRetry) {
			// entry after the action items: load again
			new Thread(CommodityDetailPageActivity.getLoadTask(activity)).start();
		} else {
			CharSequence[] __colors = sequences;
		}
	}
}
