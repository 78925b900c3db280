/*
 * Used when the detail page is embedded, as set up in inner mode. Touching its scroll view hides
 * ContentActivityGroup's static menu bar and leaves the touch unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

/**
 * 嵌入主框架时，触摸页面收起侧栏菜单
 * */
final class DetailTouchListener implements View.OnTouchListener {
	DetailTouchListener(DetailLayout owner, CommodityDetailPageActivity activity) {
	}

	final public boolean onTouch(View v, MotionEvent e) {
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
