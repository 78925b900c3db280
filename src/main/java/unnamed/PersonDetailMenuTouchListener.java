/*
 * Hides the menuBar of the activity reached through the PersonDetailLayout holder whenever its
 * view is touched. Returning false leaves the touch unconsumed, so normal handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailMenuTouchListener
        implements View.OnTouchListener {
    private PersonDetailLayout holder;

    PersonDetailMenuTouchListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity) {
        holder = paramPersonDetailLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        holder.activity.menuBar.hide();
        return false;
    }
}
