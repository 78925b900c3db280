/*
 * Shows the message of an exception caught by ShareTask on the share screen. ShareTask posts it
 * through the activity's handler, so it runs on that handler's thread rather than the worker.
 */
package unnamed;

import cn.ralrotra.client1807392.ShareActivity;

final class ShareErrorRunnable
  implements Runnable
{
  private ShareTask task;
  private Exception exception;

  ShareErrorRunnable(ShareTask task, Exception exception)
  {
    this.task = task;
    this.exception = exception;
  }

  @Override
  public final void run()
  {
    ShareActivity.showMessage(this.task.parent.activity, this.task.parent.activity, this.exception.getMessage());
  }
}
