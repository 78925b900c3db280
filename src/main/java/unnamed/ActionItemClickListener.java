/*
 * Runs the single non-default action shown on a microblog row's button. The row is then dropped
 * from the album list when the action reports code 402, or status 1 with type 4.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//执行单个操作按钮的监听器
final class ActionItemClickListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private ActionItem action;
	private AlbumInfo item;
	ActionItemClickListener(MicroblogAdapter adapter, ActionItem action, AlbumInfo item) {
		this.adapter = adapter;
		this.action = action;
		this.item = item;
	}

	public final void onClick(View view) {
			ActionDispatcher.dispatch(adapter.activity, action);
			if(action.code == 402 || (action.status == 1 && action.type == 4)){
				CListFullActivity.getAlbumList(adapter.activity).remove(item);
				// A new MicroblogAdapter reads the album list again, so the list view redraws
				// without the removed item.
				adapter.activity.listView.setAdapter (new MicroblogAdapter (adapter.activity, adapter.context));
			}
	}
}
