/*
 * Click handler for the map card's menu button that shows the activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.MapCardActivity;

final class MapCardMenuClickListener implements View.OnClickListener {
	private MapCardView view;

	MapCardMenuClickListener(MapCardView view, MapCardActivity activity) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.activity.menuBar.show();
	}

}
