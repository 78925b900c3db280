/*
 * Reads owner.response when the tap happens, not at construction, so the page's current response
 * decides which primaryAction opens.
 */
package unnamed;

import android.view.View;

/** The first button of a microblog detail page opens the page's primaryAction. */
final class PrimaryActionClickListener implements View.OnClickListener {
    private final DetailContentUpdater owner;

    PrimaryActionClickListener(DetailContentUpdater owner) {
	this.owner = owner;
    }

    public final void onClick(View v) {
	ActionDispatcher.dispatch(owner.page, owner.response.primaryAction);
    }
}
