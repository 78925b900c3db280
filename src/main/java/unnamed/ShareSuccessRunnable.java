/*
 * Shows the status message of the stored share result on the share screen. ShareTask posts it
 * through the activity's handler when the server does not report success.
 */
package unnamed;

import cn.ralrotra.client1807392.ShareActivity;

final class ShareSuccessRunnable
  implements Runnable
{
  private ShareTask task;

  ShareSuccessRunnable(ShareTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    ShareActivity.showMessage(this.task.parent.activity, this.task.parent.activity, ShareActivity.getShareResult(this.task.parent.activity).status.message);
  }
}
