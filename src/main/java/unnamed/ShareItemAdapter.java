/*
 * Feeds a list of ShareItem rows to a list view. Each new view gets one row layout and a
 * ShareItemHolder with its icon and label views, stored as the view's tag so recycled rows skip
 * the lookups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.ShareActivity;

import java.util.List;

public final class ShareItemAdapter extends BaseAdapter
{
  private ShareActivity activity;
  private Context context;
  /**
   * Raw list expected to hold only ShareItem; getView casts each element.
   */
  private List items;
  private LayoutInflater mInflater;

  public ShareItemAdapter(ShareActivity activity, Context context, List items)
  {
    this.activity = activity;
    this.context = context;
    this.items = items;
    this.mInflater = LayoutInflater.from(this.context);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Ids are plain positions, so an item's id changes if the list is reordered.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ShareItemHolder holder;
    if (convertView == null)
    {
      holder = new ShareItemHolder(this.activity);
      convertView = this.mInflater.inflate(2130903128, null);
      holder.icon = ((ImageView)convertView.findViewById(2131296566));
      holder.label = ((TextView)convertView.findViewById(2131296567));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ShareItemHolder)convertView.getTag();
    }
    // Icon and label are set on every call, because a recycled view still shows the previous row's
    // content.
    holder.icon.setImageResource(((ShareItem)this.items.get(position)).icon.intValue());
    holder.label.setText(((ShareItem)this.items.get(position)).label);
    return convertView;
  }
}
