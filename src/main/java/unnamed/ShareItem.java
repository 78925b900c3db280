/*
 * Holds one share target row: an icon resource id, a label, and a type that ShareTask sends as
 * sharetype.
 */
package unnamed;

import cn.ralrotra.client1807392.ShareActivity;

public final class ShareItem
{
  /**
   * ShareItemAdapter unboxes this, so a null icon fails when the row is drawn.
   */
  Integer icon;
  String label;
  int type;

  public ShareItem(ShareActivity activity, Integer icon, String label, int type)
  {
    this.icon = icon;
    this.label = label;
    this.type = type;
  }
}
