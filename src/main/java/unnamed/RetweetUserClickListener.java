/*
 * The WeiboItem is fixed at construction, so a tap opens the user action of that reposted post on
 * the owner's page.
 */
package unnamed;

import android.view.View;

/** A tap on the reposted post's writer name opens the writer's page: the writer's action. */
final class RetweetUserClickListener implements View.OnClickListener {
    private final DetailContentUpdater owner;
    private final WeiboItem item;

    RetweetUserClickListener(DetailContentUpdater owner, WeiboItem item) {
	this.owner = owner;
	this.item = item;
    }

    public final void onClick(View v) {
	ActionDispatcher.dispatch(owner.page, item.user.action);
    }
}
