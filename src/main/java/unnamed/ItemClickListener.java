/*
 * Handles taps on both the bottom action grid and the entry list. The parent view tells which one
 * was tapped, and the position indexes the matching list on the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.main;

/**
 * Taps on the main screen: an action of the bottom bar opens; an entry opens its one action, or
 * its several actions as the content group's tabs.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final main activity;

    ItemClickListener(main activity) {
	this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// Taps on the action grid index activity.actions; taps on any other parent index the ZID
	// entries.
	if(parent == activity.actionGrid) {
	    ActionDispatcher.dispatch(activity, activity.actions.get(position));
	    return;
	}
	ZidInfo entry = activity.zidList.zidInfos.get(position);
	// With several actions, the whole entry is passed as the "zidinfo" extra for
	// ContentActivityGroup to build tabs; an entry with no actions does nothing.
	if(entry.items.size() > 1) {
	    activity.startActivity(new Intent(activity, ContentActivityGroup.class).putExtra(
		    "zidinfo", entry));
	} else if(entry.items.size() == 1) {
	    ActionDispatcher.dispatch(activity, entry.items.get(0));
	}
    }
}
