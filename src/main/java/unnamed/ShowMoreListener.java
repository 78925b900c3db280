/*
 * Opens the action menu with the album item's whole action list. MicroblogAdapter attaches it only
 * when the item has more than one non-default action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//显示更多操作的监听器
final class ShowMoreListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	private AlbumInfo item;
	ShowMoreListener(MicroblogAdapter adapter, AlbumInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
			CListFullActivity.onBeforeAction(adapter.activity);
			ActionDispatcher.showActionMenu(adapter.activity, item.actions);
	}
}
