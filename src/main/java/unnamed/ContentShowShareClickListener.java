/*
 * Click handler that opens ShareActivity for the content being shown, passing the activity's
 * action item and title as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.ShareActivity;

final class ContentShowShareClickListener implements View.OnClickListener {
	private ContentShowHolder state;

	ContentShowShareClickListener(ContentShowHolder state, ContentShowActivity activity) {
		this.state = state;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(state.activity, ShareActivity.class);
		// Both extras are read at click time, so they match the page on screen when the button is
		// tapped.
		intent.putExtra("ActionItem", state.activity.actionItem);
		intent.putExtra("Title", state.activity.titleInfo.title);
		state.activity.startActivity(intent);
	}
}
