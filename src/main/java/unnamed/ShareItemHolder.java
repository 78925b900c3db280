/*
 * Caches the icon and label views of one share row so ShareItemAdapter can reuse them; the
 * activity argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.ShareActivity;

public final class ShareItemHolder
{
  ImageView icon;
  TextView label;

  ShareItemHolder(ShareActivity activity)
  {
  }
}
