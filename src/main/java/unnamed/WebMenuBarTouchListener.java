/*
 * Closes the web screen's menu bar on any touch of the title bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class WebMenuBarTouchListener implements View.OnTouchListener
{
  private WebTouchState touchState;

  WebMenuBarTouchListener(WebTouchState touchState, WebActivity activity)
  {
    this.touchState = touchState;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.touchState.activity.menuBar.hide();
    // Returning false leaves the touch unconsumed, so the title bar still handles it.
    return false;
  }
}
