package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Close button of a page's alert: the page's script goes on. */
final class HtmlAlertListener implements DialogInterface.OnClickListener {
    private final JsResult result;

    HtmlAlertListener(JsResult result) {
	this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	result.confirm();
    }
}
