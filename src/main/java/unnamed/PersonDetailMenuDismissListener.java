/*
 * Touch handler that hides the person detail activity's menuBar on any touch event. It returns
 * false, so the event is not consumed and the view's normal touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailMenuDismissListener
        implements View.OnTouchListener {
    private PersonDetailLayout holder;

    PersonDetailMenuDismissListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity) {
        holder = paramPersonDetailLayout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        holder.activity.menuBar.hide();
        return false;
    }
}
