/*
 * Adapts the single-Uri callback form to a callback that takes an array of Uris, by wrapping the
 * picked file in an array of one element.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

/** Hands the file picked for an upload to the page, in the form the current WebView takes. */
final class ChosenFileCallback implements ValueCallback<Uri> {
    private final ValueCallback<Uri[]> callback;

    ChosenFileCallback(DelegatingChromeClient owner, ValueCallback<Uri[]> callback) {
	this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Uri file) {
	// A null file is passed on as null, which tells the page that the pick was cancelled.
	callback.onReceiveValue(file == null ? null : new Uri[] { file });
    }
}
