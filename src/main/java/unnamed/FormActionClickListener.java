/*
 * Opens an ActionActivity for a form's action item when the view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;

import java.util.ArrayList;

final class FormActionClickListener implements View.OnClickListener {
	private ActionUpdateTask updater;
	private ActionItem item;
	private ArrayList items;

	FormActionClickListener(ActionUpdateTask updater, ActionItem item, ArrayList items) {
		this.updater = updater;
		this.item = item;
		this.items = items;
	}

	@Override
	public final void onClick(View v) {
		// The activity comes from the update task's task, and the clicked view's context and the
		// item list are passed through unchanged.
		ActionActivity.start(updater.task.activity, v.getContext(), item, items);
	}
}
