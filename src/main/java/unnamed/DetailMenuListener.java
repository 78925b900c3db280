/*
 * Toggles the detail activity's menu bar open or shut when the title bar's menu button is clicked,
 * reaching the activity through the owning WeiboDetailView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class DetailMenuListener
  implements View.OnClickListener
{
  private WeiboDetailView parent;

  DetailMenuListener(WeiboDetailView parent, WeiboDetailPageActivity activity)
  {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view)
  {
    this.parent.activity.menuBar.toggle();
  }
}
