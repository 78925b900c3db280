/*
 * Chrome client for the content screen that handles file uploads and JavaScript alerts; the
 * wrapped client is given to the superclass. Each file-chooser variant stores the page's
 * ValueCallback on the activity and starts a chooser with request code 1, so the activity's result
 * handling must hand the picked file to that stored callback. Alerts become a dialog whose one
 * button listener receives this client, with the JsResult kept in alertResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentChromeClient extends DelegatingChromeClient {
	ContentChromeClient(ContentShowHolder contentShowHolder, WebChromeClient localWebChromeClient, ContentShowActivity contentShowActivity) {
		super(localWebChromeClient);
        this.owner = contentShowHolder;
	}

    private ContentShowHolder owner;

	/**
	 * The two- and one-string variants ask only for images and replace any callback already
	 * stored.
	 */
	@Override
	public final void openFileChooser(ValueCallback paramValueCallback, String paramString1,String paramString2) {
        ContentShowActivity.setUploadCallback(this.owner.activity, paramValueCallback);
		Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
		localIntent.addCategory("android.intent.category.OPENABLE");
		localIntent.setType("image/*");
		this.owner.activity.startActivityForResult(Intent.createChooser(localIntent,
				"完成操作需要使用"), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback paramValueCallback, String paramString) {
        ContentShowActivity.setUploadCallback(this.owner.activity, paramValueCallback);
		Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
		localIntent.addCategory("android.intent.category.OPENABLE");
		localIntent.setType("image/*");
		this.owner.activity.startActivityForResult(Intent.createChooser(localIntent,
				"完成操作需要使用"), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback paramValueCallback) {

		// This variant accepts any file type, but only when no callback is stored, so a request
		// made while another is pending is ignored.
		if (ContentShowActivity.getUploadCallback(this.owner.activity) == null) {
            ContentShowActivity.setUploadCallback(this.owner.activity, paramValueCallback);
			Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
			localIntent.addCategory("android.intent.category.OPENABLE");
			localIntent.setType("*/*");
			this.owner.activity.startActivityForResult(Intent.createChooser(localIntent,"选择文件"), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult) {
		// Kept before the dialog opens so the button listener can reach this alert's result.
		this.alertResult = paramJsResult;
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.owner.activity)
				.setTitle(2131165219)
				.setMessage(paramString2)
				.setNegativeButton(2131165220,
						new ContentAlertListener(this));
		// Not cancelable, so the dialog closes only through its button; returning true tells the
		// WebView the alert is handled here.
		localBuilder.setCancelable(false);
		localBuilder.create();
		localBuilder.show();
		return true;
	}
}
