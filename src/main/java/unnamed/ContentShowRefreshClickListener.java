/*
 * Click handler that asks the content activity held in the shared holder to reload by calling
 * refresh.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowRefreshClickListener implements View.OnClickListener {
	private ContentShowHolder state;

	ContentShowRefreshClickListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final void onClick(View v) {
		state.activity.refresh();
	}
}
