/*
 * Fills the gallery screen's popup list of actions. Each row shows an ActionItem's title, red when
 * its position equals the activity's selected index and black otherwise, with an arrow icon chosen
 * by the item's type. Rows reuse a GalleryListHolder kept in the view tag. A click on the name
 * goes to GalleryListClickListener, which closes the popup and opens that action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

public final class GalleryListAdapter extends BaseAdapter {
	private ArrayList items;
	final CListGalleryActivity activity;
	Context context;
	private LayoutInflater inflater;

	public GalleryListAdapter(CListGalleryActivity activity, Context c, ArrayList paramItems) {
		this.activity = activity;
		this.context = c;
		this.items = paramItems;
		this.inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int i) {
		return this.items.get(i);
	}

	public final long getItemId(int i) {
		return (long) i;
	}

	public final View getView(int i, View view, ViewGroup viewGroup) {
		GalleryListHolder holder;
		ActionItem item = (ActionItem) this.items.get(i);
		// A null entry returns the recycled view unchanged, which may itself be null.
		if (item == null) {
			return view;
		}
		// A tagged recycled view is cast to GalleryListHolder below, so every tagged view passed
		// to this adapter must carry one.
		if (view == null || view.getTag() == null) {
			holder = new GalleryListHolder(this);
			view = this.inflater.inflate(R.layout.gallery_list_cell, null);
			holder.name = ((TextView) view.findViewById(R.id.gallery_list_cell_name));
			holder.arrow = ((ImageView) view.findViewById(R.id.gallery_list_cell_arrow));
			view.setTag(holder);
		} else {
			holder = (GalleryListHolder) view.getTag();
		}
		if (CListGalleryActivity.getSelectedIndex(this.activity) == i) {
			holder.name.setTextColor(this.activity.getResources().getColor(R.color.red));
		} else {
			holder.name.setTextColor(this.activity.getResources().getColor(R.color.black));
		}
		// Only types 10 and 11 set the arrow; for any other type the image already in the view is
		// left in place.
		if (item.type == 10) {
			holder.arrow.setImageResource(R.drawable.icon_dis_list);
		} else if (item.type == 11) {
			holder.arrow.setImageResource(R.drawable.icon_table_list);
		}
		holder.name.setText(item.title);
        // A new listener is attached on every bind, so a recycled row clicks through to its
        // current item.
        holder.name.setOnClickListener(new GalleryListClickListener(this, item));
		return view;
	}
}
