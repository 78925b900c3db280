/*
 * Keeps the screen's ActionItems together with an adapter of their titles in the same order, so a
 * tapped row's position indexes straight into items. setlistAdapter replaces both at once; show,
 * hide and toggle only switch visibility between VISIBLE and GONE.
 */
package cn.ralrotra.client1807392.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/**
 * The drop-down menu under a screen's menu button: the menu entries of the screen's content. A
 * tapped entry closes the menu and opens its action.
 */
public class MenuBar extends ListView implements AdapterView.OnItemClickListener {
    public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

    public MenuBar(Context context) {
	super(context);
	// Built in code, the bar starts hidden; inflated from a layout, it keeps whatever visibility
	// the layout gives.
	setVisibility(View.GONE);
	setOnItemClickListener(this);
    }

    public MenuBar(Context context, AttributeSet attrs) {
	super(context, attrs);
	setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// The bar is hidden before the action is dispatched, so it is already closed if the action
	// opens another screen.
	hide();
	ActionDispatcher.dispatch(getContext(), items.get(position));
    }

    /** Shows these entries, or none for null. */
    public void setlistAdapter(Activity activity, ArrayList<ActionItem> entries) {
	// The given list is kept, not copied, so later changes to it alter what a tap dispatches but
	// not the titles already shown.
	items = entries == null ? new ArrayList<ActionItem>() : entries;
	ArrayList<String> titles = new ArrayList<String>();
	for(ActionItem item : items) {
	    titles.add(item.title);
	}
	setAdapter(new ArrayAdapter<String>(activity, R.layout.menubar_item, titles));
    }

    public void show() {
	setVisibility(View.VISIBLE);
    }

    public void hide() {
	setVisibility(View.GONE);
    }

    public void toggle() {
	// Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
	setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
