/*
 * Hides UserInfoActivity's menu bar whenever the title bar is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.UserInfoActivity;

final class UserInfoTitleTouchListener
  implements View.OnTouchListener
{
  private UserInfoView parent;

  UserInfoTitleTouchListener(UserInfoView parent, UserInfoActivity activity)
  {
    this.parent = parent;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.parent.activity.menuBar.hide();
    // Returning false leaves the touch unconsumed, so the title bar still receives it.
    return false;
  }
}
