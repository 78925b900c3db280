/*
 * Supplies the rows of a channel list for a CListGridActivity, one row per ActionItem, each with a
 * title and a type-dependent icon. Rows are recycled through a ChannelViewHolder kept in the
 * view's tag. Each bind colours the title by whether the row's position equals the activity's
 * selected index. It also attaches a fresh ChannelClickListener carrying that row's item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListGridActivity;

import java.util.ArrayList;

public final class ChannelListAdapter extends BaseAdapter {
    final CListGridActivity activity;
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    public ChannelListAdapter(CListGridActivity activity, Context context, ArrayList items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        // The inflater is fetched once from the given context and reused by every getView call
        // that has no usable recycled row.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // Positions double as ids, so an id stays tied to an item only while the list order does
        // not change.
        return (long)position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ActionItem channel = (ActionItem)this.items.get(position);
        View view;
        // A null entry gets no binding: the recycled view is returned as is, which is null when
        // nothing was recycled.
        if(channel == null) {
            view = convertView;
        } else {
            ChannelViewHolder holder;
            // A recycled view without a tag is not reused as a row; a fresh row is inflated and
            // tagged instead.
            if(convertView != null && convertView.getTag() != null) {
                holder = (ChannelViewHolder)convertView.getTag();
                view = convertView;
            } else {
                holder = new ChannelViewHolder(this);
                view = this.inflater.inflate(2130903073, (ViewGroup)null);
                holder.title = (TextView)view.findViewById(2131296318);
                holder.icon = (ImageView)view.findViewById(2131296439);
                view.setTag(holder);
            }

            // highlight the selected channel
            if(CListGridActivity.getSelectedIndex(activity) == position) {
                holder.title.setTextColor(activity.getResources().getColor(2131230761));
            } else {
                holder.title.setTextColor(activity.getResources().getColor(2131230760));
            }

            // Only types 10 and 11 have an icon. Other types clear the one that a reused row had.
            if(channel.type == 10) {
                holder.icon.setImageResource(2130837514);
            } else if(channel.type == 11) {
                holder.icon.setImageResource(2130837513);
            } else {
                holder.icon.setImageDrawable(null);
            }

            holder.title.setText(channel.title);
            // A new listener is made on every bind, so a reused row opens the channel now at its
            // position, not the one it showed before.
            holder.title.setOnClickListener(new ChannelClickListener(this, channel));
        }

        return view;
    }
}
