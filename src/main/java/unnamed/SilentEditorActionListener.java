/*
 * Placeholder editor action listener: the constructor drops its activity and the callback returns
 * false for any action, leaving handling to the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1807392.ActionActivity;

public final class SilentEditorActionListener implements TextView.OnEditorActionListener {
    public SilentEditorActionListener(ActionActivity activity) {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
