/*
 * Back button handler for the registration screen that finishes the RegActivity held by the
 * RegLayout; the activity argument is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.RegActivity;

final class RegBackClickListener
        implements View.OnClickListener {
    private RegLayout layout;

    RegBackClickListener(RegLayout paramRegLayout, RegActivity paramRegActivity) {
        layout = paramRegLayout;
    }

    public final void onClick(View paramView) {
        layout.activity.finish();
    }
}
