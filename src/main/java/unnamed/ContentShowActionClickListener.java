/*
 * Click handler that forwards every click to the content activity stored in the shared holder,
 * which then runs doAction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowActionClickListener implements View.OnClickListener {
	private ContentShowHolder state;

	ContentShowActionClickListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final void onClick(View v) {
		state.activity.doAction();
	}
}
