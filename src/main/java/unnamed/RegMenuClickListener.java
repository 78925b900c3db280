/*
 * Menu button handler on the registration screen that toggles the activity's menuBar through the
 * RegLayout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.RegActivity;

final class RegMenuClickListener
        implements View.OnClickListener {
    private RegLayout layout;

    RegMenuClickListener(RegLayout paramRegLayout, RegActivity paramRegActivity) {
        layout = paramRegLayout;
    }

    public final void onClick(View paramView) {
        layout.activity.menuBar.toggle();
    }
}
