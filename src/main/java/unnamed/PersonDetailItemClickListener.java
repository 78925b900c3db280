package unnamed;

import android.view.View;

/** Opens the action of the tapped row of the person page, where it has one. */
final class PersonDetailItemClickListener implements View.OnClickListener {
    private final PersonDetailAdapter adapter;
    private final ListItem2 item;

    PersonDetailItemClickListener(PersonDetailAdapter adapter, ListItem2 item) {
	this.adapter = adapter;
	this.item = item;
    }

    public final void onClick(View view) {
	if(item.action != null) {
	    ActionDispatcher.dispatch(adapter.context, item.action);
	}
    }
}
