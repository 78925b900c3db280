/*
 * Hides the activity's side menu bar on any touch of the scroll view. It returns false, so the
 * touch is not consumed and the view still scrolls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

/**
 * 触摸页面时收起侧栏菜单
 * */
final class BodyTouchListener implements View.OnTouchListener {
	BodyTouchListener(DetailLayout owner, CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	final public boolean onTouch(View v, MotionEvent e) {
		owner.activity.menuBar.hide();
		return false;
	}

	private DetailLayout owner;
}
