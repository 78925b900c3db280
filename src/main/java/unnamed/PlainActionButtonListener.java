/*
 * Runs the only action of a plain list row through ActionDispatcher. When that action returns code
 * 402, or the item has type 4 and the action has status 1, the row is removed from the activity's
 * list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//执行条目唯一操作的监听器
final class PlainActionButtonListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private ListItem item;
	PlainActionButtonListener(ListItemAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	// 点击列表项目打开每项对应的动作
	public final void onClick(View view) {
			CListFullActivity.onBeforeAction(adapter.activity);
			ActionDispatcher.dispatch(adapter.activity, item.actions.get(0));	
			// Here type is read from the item, whereas ActionItemClickListener reads it from the
			// action.
			if(item.actions.get(0).code == 402 || (item.type == 4 && item.actions.get(0).status == 1)){
				CListFullActivity.getListItems(adapter.activity).remove(item);
				// A new ListItemAdapter reads the list again, so the view redraws without the
				// removed row.
				adapter.activity.listView.setAdapter (new ListItemAdapter(adapter.activity, adapter.context));
			}
	}
}
