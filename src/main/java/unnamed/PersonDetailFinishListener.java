/*
 * Click handler that closes the person detail page by calling finish on the activity held by the
 * PersonDetailLayout; the second constructor argument is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailFinishListener
        implements View.OnClickListener {
    private PersonDetailLayout holder;

    PersonDetailFinishListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity) {
        holder = paramPersonDetailLayout;
    }

    public final void onClick(View paramView) {
        holder.activity.finish();
    }
}
