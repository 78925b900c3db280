package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;

import java.util.ArrayList;

final class FormActionClickListener implements View.OnClickListener {
	private ActionUpdateTask holder;
	private ActionItem item;
	private ArrayList items;

	FormActionClickListener(ActionUpdateTask holder, ActionItem item, ArrayList items) {
		this.holder = holder;
		this.item = item;
		this.items = items;
	}

	@Override
	public final void onClick(View v) {
		ActionActivity.start(holder.task.activity, v.getContext(), item, items);
	}
}
