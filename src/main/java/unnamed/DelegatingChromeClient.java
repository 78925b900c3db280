package unnamed;

import android.net.Uri;
import android.webkit.JsPromptResult;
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

    public DelegatingChromeClient(WebChromeClient client) {
	this.client = client;
    }

    public void openFileChooser(ValueCallback callback) {
    }

    public void openFileChooser(ValueCallback callback, String acceptType) {
    }

    public void openFileChooser(ValueCallback callback, String acceptType, String capture) {
    }

    @Override
    public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> callback,
	    FileChooserParams params) {
	openFileChooser(new ValueCallback<Uri>() {
	    public void onReceiveValue(Uri file) {
		callback.onReceiveValue(file == null ? null : new Uri[] { file });
	    }
	}, "", "");
	return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
	client.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
	client.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
	return client.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
	return client.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
	    JsPromptResult result) {
	return client.onJsPrompt(view, url, message, defaultValue, result);
    }
}
