/*
 * Listener that takes an activity but keeps nothing; onEditorAction returns false every time, so
 * no editor action is consumed here.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1807392.ActionActivity;

public final class QuietEditorActionListener implements TextView.OnEditorActionListener {
    public QuietEditorActionListener(ActionActivity activity) {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
