/*
 * Back-button click handler for the content screen that steps back through the activity's page
 * history or closes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentShowBackClickListener implements View.OnClickListener {
	private ContentShowHolder state;

	ContentShowBackClickListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final void onClick(View v) {
		// With one history entry or none there is nothing to return to, so the activity finishes
		// instead.
		if (state.activity.history.size() > 1) {
			state.activity.goBack();
		} else {
			state.activity.finish();
		}
	}
}
