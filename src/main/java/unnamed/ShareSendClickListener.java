/*
 * A tap sends the form's first item through ActionActivity.sendAction with the activity's current
 * sourceId. The activity fills both of sendAction's first two arguments.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;

public final class ShareSendClickListener implements View.OnClickListener {
	private ActionActivity activity;
	private ShareResult data;
	
	public ShareSendClickListener(ActionActivity activity, ShareResult data) {
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public final void onClick(View v) {
		// Sends only the first shared item, so items must be non-empty.
		ActionActivity.sendAction(activity, activity, (ActionItem)this.data.items.get(0), activity.state.sourceId);
	}

}
