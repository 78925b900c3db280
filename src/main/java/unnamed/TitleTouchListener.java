/*
 * Outside inner mode, hides the activity's side menu bar when its title bar is touched. It returns
 * false, so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;

/**
 * 触摸标题栏时收起侧栏菜单
 * */
final class TitleTouchListener implements View.OnTouchListener {
	TitleTouchListener(DetailLayout owner, CommodityDetailPageActivity activity) {
		this.owner = owner;
	}

	final public boolean onTouch(View v, MotionEvent e) {
		owner.activity.menuBar.hide();
		return false;
	}

	private DetailLayout owner;
}
