/*
 * Supplies list rows for WeiboDetailPageActivity from a list of WeiboItem. Ordinary items reuse a
 * WeiboItemHolder kept as the row's tag and show avatar, name and content, each hidden when empty.
 * Items with hint text that are WeiboHintItem get a freshly inflated row showing only that text,
 * with a DetailLoadMoreClickListener on the whole row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;

import java.util.ArrayList;

public final class WeiboDetailAdapter extends BaseAdapter
{
  final WeiboDetailPageActivity activity;
  Context context;
  private LayoutInflater inflater;
  /**
   * Package-visible raw list, cast to WeiboItem for each row; a null element yields the recycled
   * view as is.
   */
  ArrayList items;

  public WeiboDetailAdapter(WeiboDetailPageActivity activity, Context context, ArrayList items)
  {
    this.activity = activity;
    this.context = context;
    this.inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
    this.items = items;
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
    // Every row reports id 0.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    WeiboItem item = (WeiboItem)this.items.get(position);
    View itemView;
    if (item == null)
    {
      itemView = convertView;
    }
    else if (item.hintText.equals(""))
    {
      WeiboItemHolder holder;
      // Only views tagged with a WeiboItemHolder are reused. Hint rows never set a tag, so their
      // views are inflated over instead of being taken for a normal row.
      if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof WeiboItemHolder)))
      {
        holder = (WeiboItemHolder)convertView.getTag();
        itemView = convertView;
      }
      else
      {
        holder = new WeiboItemHolder(this);
        itemView = this.inflater.inflate(2130903061, null);
        holder.avatar = ((ImageView)itemView.findViewById(2131296336));
        holder.nameText = ((TextView)itemView.findViewById(2131296337));
        holder.contentText = ((TextView)itemView.findViewById(2131296338));
        // Hint rows show their text in this view, so a normal row hides it.
        itemView.findViewById(2131296335).setVisibility(8);
        itemView.setTag(holder);
      }
      if (!item.user.avatarUrl.equals(""))
      {
        // Visibility is set in both branches because a recycled row may carry the previous item's
        // state, such as an avatar hidden for a user without one.
        holder.avatar.setVisibility(0);
        // The same 32dp value, converted to pixels, is used for both width and height of the
        // avatar request, along with the activity's graybmp.
        int size = DensityUtil.dipToPx(this.context, 32.0F);
        this.activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, item.user.avatarUrl, size, size), holder.avatar, this.activity.graybmp, 0, 0, null, 0);
        // Click listeners are rebuilt on each bind so a recycled row acts on its current item.
        holder.avatar.setOnClickListener(new WeiboAvatarClickListener(this, item));
      }
      else
      {
        holder.avatar.setVisibility(8);
      }
      if (!item.user.name.equals(""))
      {
        holder.nameText.setVisibility(0);
        holder.nameText.setText(item.user.name);
        holder.nameText.setOnClickListener(new WeiboNameClickListener(this, item));
      }
      else
      {
        holder.nameText.setVisibility(8);
      }
      if ((item.contentParts != null) && (item.contentParts.size() != 0))
      {
        holder.contentText.setVisibility(0);
        // Rendering of the content parts is left to the activity's static showContent.
        WeiboDetailPageActivity.showContent(this.activity, item.contentParts, holder.contentText);
      }
      else
      {
        holder.contentText.setVisibility(8);
      }
    }
    else if ((item instanceof WeiboHintItem))
    {
      // a hint row shows only its text and loads more entries when clicked
      itemView = this.inflater.inflate(2130903061, null);
      TextView hintView = (TextView)itemView.findViewById(2131296335);
      hintView.setTextColor(this.activity.getResources().getColor(2131230756));
      hintView.setVisibility(0);
      itemView.findViewById(2131296336).setVisibility(8);
      itemView.findViewById(2131296337).setVisibility(8);
      itemView.findViewById(2131296338).setVisibility(8);
      hintView.setText(item.hintText);
      // The whole row takes the click, not just the text.
      itemView.setOnClickListener(new DetailLoadMoreClickListener(this));
    }
    else
    {
      // Items with hint text that are not WeiboHintItem return the recycled view unchanged.
      itemView = convertView;
    }
    return itemView;
  }
}
