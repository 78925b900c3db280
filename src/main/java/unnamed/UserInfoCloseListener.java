/*
 * Closes UserInfoActivity when the title bar's left button is clicked. The activity is reached
 * through the owning UserInfoView; the activity argument is unused.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.UserInfoActivity;

final class UserInfoCloseListener
  implements View.OnClickListener
{
  private UserInfoView parent;

  UserInfoCloseListener(UserInfoView parent, UserInfoActivity activity)
  {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view)
  {
    this.parent.activity.finish();
  }
}
