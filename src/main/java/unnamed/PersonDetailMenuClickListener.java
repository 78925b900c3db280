/*
 * Click handler that toggles the person detail activity's own menuBar, reached through the layout
 * holder; the activity passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailMenuClickListener
        implements View.OnClickListener {
    private PersonDetailLayout holder;

    PersonDetailMenuClickListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity) {
        holder = paramPersonDetailLayout;
    }

    public final void onClick(View paramView) {
        holder.activity.menuBar.toggle();
    }
}
