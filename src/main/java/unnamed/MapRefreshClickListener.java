/*
 * Opens or closes the map activity's menu bar on each click; nothing is reloaded.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListMapActivity;

public final class MapRefreshClickListener implements View.OnClickListener {

	private CListMapActivity activity;
	public MapRefreshClickListener(CListMapActivity activity) {
	    this.activity = activity;
	}
	public final void onClick(View v) {
		activity.menuBar.toggle();
	}
}
