/*
 * On a tap of the detail page's load-more row, shows the activity's progress dialog and runs the
 * activity's load-more task.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

final class DetailLoadMoreClickListener
  implements View.OnClickListener
{
  private WeiboDetailAdapter adapter;

  DetailLoadMoreClickListener(WeiboDetailAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    WeiboDetailPageActivity.getProgressDialog(this.adapter.activity).show();
    // The task runs on a new thread, off the UI thread.
    new Thread(WeiboDetailPageActivity.getLoadMoreTask(this.adapter.activity)).start();
  }
}
