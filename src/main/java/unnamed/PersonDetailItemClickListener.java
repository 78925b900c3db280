/*
 * Bound to one row, a tap hands that row's action to ActionDispatcher with the adapter's context.
 * Rows without an action ignore taps.
 */
package unnamed;

import android.view.View;

/** Opens the action of the tapped row of the person page, where it has one. */
final class PersonDetailItemClickListener implements View.OnClickListener {
    private final PersonDetailAdapter adapter;
    private final PersonDetailItem item;

    PersonDetailItemClickListener(PersonDetailAdapter adapter, PersonDetailItem item) {
	this.adapter = adapter;
	this.item = item;
    }

    public final void onClick(View view) {
	if(item.action != null) {
	    ActionDispatcher.dispatch(adapter.context, item.action);
	}
    }
}
