/*
 * Constructing it attaches the title back, swipe and menu-bar listeners, all sharing this object;
 * btn_left, webView and titlebar must already be set.
 */
package unnamed;

import cn.ralrotra.client1807392.WebActivity;

/**
 * What the web page's touch and back listeners share: the page, and where a touch on it began and
 * went. It sets them on the title bar and its back button, and on the page.
 */
public final class WebTouchState {
    final WebActivity activity;
    /**
     * Touch positions, never set here and left to the listeners that share this state.
     */
    float downX;
    float moveX;

    public WebTouchState(WebActivity activity) {
	this.activity = activity;
	activity.btn_left.setOnClickListener(new WebTitleBackClickListener(this, activity));
	activity.webView.setOnTouchListener(new SwipeTouchListener(this, activity));
	activity.titlebar.setOnTouchListener(new WebMenuBarTouchListener(this, activity));
    }
}
