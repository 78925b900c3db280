/*
 * Watches touches on WebActivity's page. Every event hides the menu bar and sets three views'
 * visibility, and move events decide whether the main view may take the swipe. downX and moveX
 * live on the shared WebTouchState so consecutive events can be compared.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class SwipeTouchListener
  implements View.OnTouchListener
{
  private WebTouchState touchState;

  SwipeTouchListener(WebTouchState touchState, WebActivity activity)
  {
    this.touchState = touchState;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.touchState.activity.menuBar.hide();
    // 8 is GONE and 0 is VISIBLE.
    WebActivity.getHiddenOnTouchView(this.touchState.activity).setVisibility(8);
    WebActivity.getFirstShownOnTouchView(this.touchState.activity).setVisibility(0);
    WebActivity.getSecondShownOnTouchView(this.touchState.activity).setVisibility(0);
    switch (event.getAction())
    {
    // ACTION_DOWN records the start x that later move events compare against.
    case 0:
      this.touchState.downX = event.getX();
      if (!view.hasFocus())
        view.requestFocus();
      break;
    case 1:
      if (!view.hasFocus())
        view.requestFocus();
      break;
    case 2:
      // For example, downX 100 and moveX 150 give -50, so at scrollX 0 the main view becomes
      // touchable.
      this.touchState.moveX = event.getX();
      // the main view only takes the swipe when the page sits at its left edge and the finger moves right
      if ((view.getScrollX() == 0) && (this.touchState.downX - this.touchState.moveX < 0.0F))
      {
        this.touchState.activity.mainview.setTouchable(true);
        break;
      }
      this.touchState.activity.mainview.setTouchable(false);
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
