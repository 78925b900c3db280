/*
 * Click handler on the account screen's menu button that shows the activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ManageAccountActivity;

final class ManageAccountMenuClickListener implements View.OnClickListener {
	private ManageAccountLayout view;

	ManageAccountMenuClickListener(ManageAccountLayout view, ManageAccountActivity activity) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.activity.menuBar.show();
	}

}
