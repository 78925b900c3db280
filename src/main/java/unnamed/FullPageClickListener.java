/*
 * Opens the owning FullListEntry's item in its activity when the view is clicked; both are read
 * from the entry at click time.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListFullActivity;

final class FullPageClickListener implements View.OnClickListener {
    private FullListEntry owner;

    FullPageClickListener(FullListEntry owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        CListFullActivity.openItem(this.owner.activity, this.owner.item);
    }
}
