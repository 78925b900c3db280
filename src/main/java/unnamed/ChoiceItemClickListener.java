package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

final class ChoiceItemClickListener implements View.OnClickListener {

	ChoiceItemClickListener(ChoiceListAdapter choiceListAdapter,
			ActionItem actionItem1) {
		holder = choiceListAdapter;
		actionItem = actionItem1;
	}

	private ChoiceListAdapter holder;
	private ActionItem actionItem;
	public final void onClick(View v) {
		CListGridImgTxtActivity.closeMenu(holder.activity);
		holder.activity.actionItem = actionItem;
		CListGridImgTxtActivity.reload(holder.activity, holder.context);
	}

}
