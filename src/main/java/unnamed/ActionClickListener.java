/*
 * Dispatches one of an album item's actions when its row is clicked; a null or empty action list
 * does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//点击条目执行对应动作
final class ActionClickListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private AlbumInfo item;
	ActionClickListener(MicroblogAdapter adapter, AlbumInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	// 点击列表项目打开每项对应的动作
	public final void onClick(View view) {
		if (item.actions != null && item.actions.size() > 0) {
			ActionItem action = item.actions.get(0);
			// The first action flagged isDefault wins, and with none flagged index 0 stays chosen.
			// Example: [A, B default, C] dispatches B.
			for (int i = 0; i < item.actions.size(); i++) {
				if(item.actions.get(i).isDefault){
					action = item.actions.get(i);
					break;
				}
			}
			if (action != null) {
					CListFullActivity.onBeforeAction(adapter.activity);
					ActionDispatcher.dispatch(adapter.activity, action);
			}
			return;
		}
	}
}
