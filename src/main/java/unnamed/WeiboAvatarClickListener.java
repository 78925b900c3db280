/*
 * Holds the adapter and the tapped comment, and on a tap dispatches the writer's action with the
 * adapter's activity as the context.
 */
package unnamed;

import android.view.View;

/** A tap on a comment's avatar opens the writer's page: the writer's action. */
final class WeiboAvatarClickListener implements View.OnClickListener {
    private final WeiboDetailAdapter owner;
    private final WeiboItem item;

    WeiboAvatarClickListener(WeiboDetailAdapter owner, WeiboItem item) {
	this.owner = owner;
	this.item = item;
    }

    public final void onClick(View v) {
	ActionDispatcher.dispatch(owner.activity, item.user.action);
    }
}
