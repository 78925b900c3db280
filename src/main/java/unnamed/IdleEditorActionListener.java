/*
 * Editor action listener that ignores the activity passed in and always returns false, reporting
 * each editor action as not consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1807392.ActionActivity;

public final class IdleEditorActionListener implements TextView.OnEditorActionListener {
    public IdleEditorActionListener(ActionActivity activity) {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
