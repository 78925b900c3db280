/*
 * Posts a MapCompassTask to the map activity's handler on each click, so the tracking toggle runs
 * on that handler's thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListMapActivity;

public final class MapLocateClickListener implements View.OnClickListener {
    final CListMapActivity activity;
    
	public MapLocateClickListener(CListMapActivity activity) {
	    this.activity = activity;
	}

	public final void onClick(View v) {
		CListMapActivity.getHandler(activity).post(new MapCompassTask(this));
	}
}
