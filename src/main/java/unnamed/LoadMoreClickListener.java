/*
 * Fetches the next page of the microblog list when the load-more row is clicked. It hides the
 * row's title and summary, shows c_album_fill, clears the refresh flag, increases pageIndex and
 * starts the load on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

//点击“下一页”的监听器
final class LoadMoreClickListener implements View.OnClickListener {
	private MicroblogAdapter adapter;
	LoadMoreClickListener(MicroblogAdapter adapter) {
		this.adapter = adapter;
	}

	// 点击“下一页”的监听器
	public final void onClick(View v) {
		CListFullActivity.onBeforeAction(adapter.activity);
		CListFullActivity.setRefresh((CListFullActivity)adapter.context, false);
		v.findViewById(R.id.title).setVisibility(View.GONE);
		v.findViewById(R.id.c_album_summary).setVisibility(View.GONE);
		v.findViewById(R.id.c_album_fill).setVisibility(View.VISIBLE);

		((CListFullActivity)adapter.context).pageIndex++;
		new Thread(CListFullActivity.getLoadRunnable((CListFullActivity)adapter.context))
				.start();
	}
}
