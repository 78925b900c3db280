/*
 * Dialog click handler that does nothing; the ShareActivity argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.ShareActivity;

public final class NoOpDialogListener
  implements DialogInterface.OnClickListener
{
  public NoOpDialogListener(ShareActivity activity)
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
