/*
 * Finishes the map activity on click, which returns to the screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListMapActivity;

public final class MapBackClickListener implements View.OnClickListener {
    private CListMapActivity activity;
    
	public MapBackClickListener(CListMapActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		activity.finish();
	}
}
