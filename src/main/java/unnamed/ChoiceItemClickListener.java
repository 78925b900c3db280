/*
 * Click handler of one choice row: it closes the activity's menu, makes the row's action the
 * activity's current actionItem, then reloads the activity with the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class ChoiceItemClickListener implements View.OnClickListener {

	ChoiceItemClickListener(ChoiceListAdapter choiceListAdapter,
			ActionItem actionItem1) {
		adapter = choiceListAdapter;
		actionItem = actionItem1;
	}

	private ChoiceListAdapter adapter;
	private ActionItem actionItem;
	public final void onClick(View v) {
		CListGridImgTxtActivity.closeMenu(adapter.activity);
		adapter.activity.actionItem = actionItem;
		CListGridImgTxtActivity.reload(adapter.activity, adapter.context);
	}

}
