/*
 * Touch handler that hides ContentActivityGroup's static menuBar rather than the page's own, and
 * returns false so the touch is not consumed; neither constructor argument is used.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.PersonDetailPageActivity;

final class PersonDetailTouchListener
        implements View.OnTouchListener {

    PersonDetailTouchListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity) {
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
}
