/*
 * Reads owner.response when the tap happens, so the current response's secondaryAction is what
 * ActionDispatcher opens on the owner's page.
 */
package unnamed;

import android.view.View;

/** The second button of a microblog detail page opens the page's secondaryAction. */
final class SecondaryActionClickListener implements View.OnClickListener {
    private final DetailContentUpdater owner;

    SecondaryActionClickListener(DetailContentUpdater owner) {
	this.owner = owner;
    }

    public final void onClick(View v) {
	ActionDispatcher.dispatch(owner.page, owner.response.secondaryAction);
    }
}
