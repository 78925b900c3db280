/*
 * Fills the action screen once its data is loaded. It sets the menu list and the title, parsed as
 * HTML. For style 0 it adds one view per content item and then a row of buttons; for any other
 * style it hands the whole group to the activity's own renderer. Everything is read from the
 * activity held by the loading task. It then marks the activity as loaded and replays any activity
 * result that was stored before loading finished, clearing the pending flag afterwards.
 */
package unnamed;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

import java.util.ArrayList;

final class ActionUpdateTask implements Runnable {
	/**
	 * Loading task whose activity supplies the action group, the content layout and the
	 * pending-result state.
	 */
	final ActionLoadTask task;

	ActionUpdateTask(ActionLoadTask paramTask) {
		this.task = paramTask;
	}

	@Override
	public final void run() {
		// Outside an activity group the activity's own menu bar and title are filled; inside one,
		// the group's static menu bar and title text are used instead.
		if (!ActionActivity.isInActivityGroup(this.task.activity)) {
			this.task.activity.menuBar.setlistAdapter(
					this.task.activity, null);
			this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.actionGroup.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(
					this.task.activity, null);
			ContentActivityGroup.titleText
					.setText(Html.fromHtml(this.task.activity.actionGroup.title));
		}
		// Only style 0 builds the list here; every other style goes to showActionGroup below.
		if (this.task.activity.actionGroup.style == 0) {
			int i = this.task.activity.actionGroup.items.size();
			for (int j = 0; j < i; j++) {
				// A failing item is skipped and the loop goes on, while j still passes each item's
				// position in the list.
				try {
					ContentItem localItem = (ContentItem) this.task.activity.actionGroup.items
							.get(j);
					ActionActivity.addItemView(this.task.activity,
							this.task.activity.contentLayout, localItem, j);
				} catch (Exception localException) {
					// an item that cannot be shown is skipped
				}
			}
			ActionActivity.onItemsAdded(this.task.activity);
			LinearLayout localLinearLayout = new LinearLayout(
					this.task.activity);
			// The row fills its parent (-1 is MATCH_PARENT) and lays its buttons out side by side.
			localLinearLayout
					.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			localLinearLayout.setOrientation(0);
			localLinearLayout.setGravity(53);
			// With a null or empty button list the row is never added to the content layout.
			if ((this.task.activity.actionGroup.buttons != null)
					&& (this.task.activity.actionGroup.buttons.size() > 0)) {
				for (int k = 0; k < this.task.activity.actionGroup.buttons.size(); k++) {
					Button localButton = new Button(this.task.activity);
					localButton
							.setBackgroundResource(2130837601);
					localButton
							.setTextColor(this.task.activity.getResources()
									.getColor(2131230785));
					localButton
							.setText(((ActionItem) this.task.activity.actionGroup.buttons
									.get(k)).title);
					ActionItem localActionItem = (ActionItem) this.task.activity.actionGroup.buttons
							.get(k);
					ArrayList localArrayList = this.task.activity.actionGroup.items;
					// Each listener gets this task, its own button item and the whole item list,
					// so a click can act on the form items.
					localButton
							.setOnClickListener(new FormActionClickListener(
									this, localActionItem,
									localArrayList));
					localLinearLayout
							.addView(localButton,
									new LinearLayout.LayoutParams(-2, -2));
					// The row is removed and added again on every pass, so it ends up attached
					// once, after the item views, full width and wrap height (-2).
					this.task.activity.contentLayout
							.removeView(localLinearLayout);
					LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
							-1, -2);
					this.task.activity.contentLayout.addView(
							localLinearLayout,
							localLayoutParams);
				}
			}
		} else {
			ActionActivity.showActionGroup(this.task.activity, this.task.activity.contentLayout,
					this.task.activity.actionGroup);
		}
		// Set before the pending result is replayed, so the flag is already true when handleResult
		// runs.
		this.task.activity.loaded = true;
		// A result stored earlier is handled now, and the flag is cleared so the same result is
		// not handled twice.
		if (ActionActivity.hasPendingResult(this.task.activity)) {
			this.task.activity.handleResult(ActionActivity.getPendingRequestCode(this.task.activity),
					ActionActivity.getPendingResultCode(this.task.activity),
					ActionActivity.getPendingData(this.task.activity));
			ActionActivity.setHasPendingResult(this.task.activity, Boolean.valueOf(false));
		}
	}
}
