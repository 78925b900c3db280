/*
 * Turns the activity's list items into rows for the full list screen and reuses recycled cells.
 * While the activity has not loaded every page, a PromoListItem becomes a load-more row. Every
 * other item gets an icon, a title and a button whose role depends on how many actions the item
 * has. Clicks go to the Plain* listeners, which dispatch an action, open the action menu, reload
 * the list from a new data source, or fetch the next page.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

/**
 * 通用List的列表适配器
 * 
 */
public final class ListItemAdapter extends BaseAdapter{
	/**
	 * Read once from CListFullActivity.getListItems; getCount, getItem and getView all index into
	 * it.
	 */
	ArrayList items;
	private int layoutId;
	Context context;
	private LayoutInflater inflater;
	final CListFullActivity activity; 

	ListItemAdapter(CListFullActivity activity, Context context) {
		this.activity = activity;
		this.items = CListFullActivity.getListItems(activity);
		layoutId = R.layout.c_amber_album_item;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the id, so an item's id shifts when an earlier item is removed.
		return position;
	}
	
	public final View getView(int position, View convertView, ViewGroup parent) {

		View cell = null;
		// A recycled cell keeps the visibility and listeners an earlier item gave it unless a
		// branch below resets them.
		if (convertView == null) {
			cell = inflater.inflate(layoutId, parent, false);
		} else {
			cell = convertView;
		}
		ListItem item = (ListItem) items.get(position);
		// A null slot gets the cell back unchanged.
		if (item == null)
			return cell;

		// Rows alternate colors: odd positions are white and even ones lightest gray, so 0 is
		// gray, 1 white and 2 gray.
		if (position % 2 == 1) {
			cell.setBackgroundColor(cell.getResources().getColor(
					R.color.white));
		} else {
			cell.setBackgroundColor(cell.getResources().getColor(
					R.color.gray_lightest));
		}
		cell.setOnTouchListener(new PlainTouchListener(ListItemAdapter.this, position));

		// The promo row hides the summary, image frame and button and loads the next page on
		// click, but only while loadedAll is false.
		if (item instanceof PromoListItem) {
			// The context is cast to the activity, so the adapter must be built with the activity
			// itself as its context.
			CListFullActivity activity = (CListFullActivity) context;
			// Once loadedAll is true, the promo cell is returned as it was inflated or recycled.
			if (!activity.loadedAll) {
				TextView summaryView = (TextView) cell.findViewById(R.id.title);
				summaryView.setVisibility(View.VISIBLE);
				summaryView.setText(Html.fromHtml(item.title));
				cell.findViewById(R.id.c_album_summary).setVisibility(
						View.GONE);
				cell.findViewById(R.id.c_album_image_frame).setVisibility(
						View.GONE);
				cell.findViewById(R.id.c_album_showmore).setVisibility(View.GONE);
				cell.setOnClickListener(new PlainLoadMoreListener(ListItemAdapter.this));
			}
		}else{
			cell.setClickable(true);
			cell.setOnClickListener(new PlainItemClickListener(ListItemAdapter.this, item));
	
			cell.findViewById(R.id.c_album_fill).setVisibility(View.GONE);
			cell.findViewById(R.id.c_album_image_frame).setVisibility(View.VISIBLE);
	
			// iconUrl is compared with equals, so it must be non-null. An empty string skips the
			// download and leaves whatever image the cell already had.
			if (!item.iconUrl.equals("")) {
				ImageView imageView = (ImageView) cell
						.findViewById(R.id.c_album_list_image);
				activity.imageDownload.download(context, item.iconUrl, imageView, activity.graybmp, 0, 0, null, 0);
			}
	
			TextView summaryView = (TextView) cell.findViewById(R.id.title);
			summaryView.setVisibility(View.VISIBLE);
			summaryView.setText(Html.fromHtml(item.title));
			cell.findViewById(R.id.c_album_summary).setVisibility(View.GONE);
			
			Button addMore = (Button) cell.findViewById(R.id.c_album_showmore);
			// Several actions show a ">>" button that opens the action menu, one action shows its
			// title and runs it directly, and none hides the button. Example: two actions give
			// ">>".
			if (item.actions.size() > 1) {
				addMore.setVisibility(View.VISIBLE);
				addMore.setText(">>");
				addMore.setOnClickListener(new PlainMoreButtonListener(ListItemAdapter.this, item));
			} else if (item.actions.size() == 1) {
				addMore.setVisibility(View.VISIBLE);
				addMore.setText(item.actions.get(0).title);
				addMore.setOnClickListener(new PlainActionButtonListener(ListItemAdapter.this, item));
			} else {
				addMore.setVisibility(View.GONE);
			}
		}
		return cell;
	}
}
