/*
 * Wraps another WebChromeClient: progress and script alerts are forwarded to it, and the current
 * WebView's file chooser request becomes a call on the older openFileChooser overloads.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A chrome client that passes its calls on to the client it wraps. It keeps the file chooser
 * calls of the older WebViews, and hands the current WebView's file chooser to them.
 */
public class DelegatingChromeClient extends WebChromeClient {
    private final WebChromeClient client;
    /** The script alert that the app's dialog shows, answered when the dialog is closed. */
    JsResult alertResult;

    public DelegatingChromeClient(WebChromeClient client) {
	this.client = client;
    }

    /**
     * The three openFileChooser overloads are empty here, so a chooser request goes no further
     * unless a subclass overrides them.
     */
    public void openFileChooser(ValueCallback callback) {
    }

    public void openFileChooser(ValueCallback callback, String acceptType) {
    }

    public void openFileChooser(ValueCallback callback, String acceptType, String capture) {
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
	    FileChooserParams params) {
	// The Uri[] callback is wrapped in ChosenFileCallback and handed on with an empty accept type
	// and capture; returning true tells the WebView that the request is handled.
	openFileChooser(new ChosenFileCallback(this, callback), "", "");
	return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
	client.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
	// The wrapped client's answer is returned unchanged, so that client decides whether the alert
	// is handled.
	return client.onJsAlert(view, url, message, result);
    }
}
