/*
 * Click handler for the option list's back button that finishes the OptionListActivity it belongs
 * to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.OptionListActivity;

final class OptionBackClickListener implements View.OnClickListener {
	private OptionListView view;

	OptionBackClickListener(OptionListView view, OptionListActivity activity) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.activity.finish();
	}
}
