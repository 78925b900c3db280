/*
 * Closes the WeiboDetailPageActivity behind a WeiboDetailView when the title bar's left button is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class DetailCloseListener
  implements View.OnClickListener
{
  private WeiboDetailView parent;

  /**
   * The activity argument is unused; the activity is reached through the parent view.
   */
  DetailCloseListener(WeiboDetailView parent, WeiboDetailPageActivity activity)
  {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view)
  {
    this.parent.activity.finish();
  }
}
