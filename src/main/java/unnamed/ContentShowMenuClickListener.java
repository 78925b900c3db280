/*
 * Click handler that opens the content activity's menu bar by calling show on it, through the
 * holder shared with the other content listeners.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowMenuClickListener implements View.OnClickListener {
	private ContentShowHolder state;

	ContentShowMenuClickListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final void onClick(View v) {
		state.activity.menuBar.show();
	}
}
