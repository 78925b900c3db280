/*
 * Feeds the titles of a list of ActionItem objects to the main screen's bar, one cell per action
 * in list order. getItem hands back the ActionItem itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/** The bottom action bar of the main screen: a cell per action, with its title. */
final class ActionBarAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ActionItem> actions;

    ActionBarAdapter(main activity, Context context, ArrayList<ActionItem> actions) {
	this.context = context;
	this.actions = actions;
    }

    public int getCount() {
	return actions.size();
    }

    public Object getItem(int position) {
	return actions.get(position);
    }

    public long getItemId(int position) {
	return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
	if(convertView == null) {
	    // Inflated against the parent without attaching, so the cell keeps its layout parameters.
	    // The layout's root must be a TextView, because the cell is cast to one.
	    convertView = LayoutInflater.from(context).inflate(R.layout.action_bar_item, parent,
		    false);
	}
	((TextView) convertView).setText(actions.get(position).title);
	return convertView;
    }
}
