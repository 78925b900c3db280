/*
 * Hides the side menu bar, reached statically through ContentActivityGroup, whenever the title bar
 * is touched. The touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;

final class ContentTouchListener implements View.OnTouchListener {
	ContentTouchListener(ContentTabLayout owner, ContentActivityGroup activity) {
	}

	final public boolean onTouch(View v, MotionEvent e) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
