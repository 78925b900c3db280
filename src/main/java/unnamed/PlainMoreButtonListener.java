/*
 * Opens the action menu with all of a plain list row's actions when its ">>" button is clicked.
 * ListItemAdapter offers that button only for items with more than one action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//打开相关菜单的监听器
final class PlainMoreButtonListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private ListItem item;
	PlainMoreButtonListener(ListItemAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
			CListFullActivity.onBeforeAction(adapter.activity);
			ActionDispatcher.showActionMenu(adapter.activity, item.actions);
	}
}
