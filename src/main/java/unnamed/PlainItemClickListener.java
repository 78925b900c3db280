/*
 * Reloads the full list screen from the clicked row's data source. It resets pageIndex to 1,
 * points the activity's actionItem at item.dataSource, sets refresh, calls prepareLoad and starts
 * the load on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

//点击条目加载其对应的列表
final class PlainItemClickListener implements View.OnClickListener {
	private ListItemAdapter adapter;
	private ListItem item;
	PlainItemClickListener(ListItemAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
				CListFullActivity.onBeforeAction(adapter.activity);
				adapter.activity.pageIndex = 1;
				adapter.activity.actionItem.sourceId = item.dataSource;
				CListFullActivity.setRefresh(adapter.activity, true);
				 CListFullActivity.prepareLoad(adapter.activity);
			new Thread(CListFullActivity.getLoadRunnable(adapter.activity)).start();
	}
}
