/*
 * Close button of the content screen: a click finishes the activity reached through the holder
 * given at construction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentCloseListener implements View.OnClickListener {
    ContentCloseListener(ContentShowHolder contentShowHolder,
            ContentShowActivity contentShowActivity) {
        this.owner = contentShowHolder;
    }

    private ContentShowHolder owner;

    @Override
    public final void onClick(View paramView) {
        this.owner.activity.finish();
    }
}
