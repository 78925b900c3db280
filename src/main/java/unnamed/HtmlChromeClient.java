/*
 * Chrome client for HTML mode that handles file uploads and JavaScript alerts; the wrapped client
 * is given to the superclass. Each chooser variant stores the page's ValueCallback on the activity
 * and starts a chooser with request code 1, so the activity's result handling must deliver the
 * chosen file to that stored callback. Alerts become a dialog whose one button listener receives
 * this client, with the JsResult kept in alertResult.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1807392.HtmlModeActivity;

public final class HtmlChromeClient extends DelegatingChromeClient {

    private HtmlModeActivity activity;

    public HtmlChromeClient(HtmlModeActivity htmlModeActivity, WebChromeClient client) {
        super(client);
        this.activity = htmlModeActivity;
    }

    /**
     * The three- and two-argument variants ask only for images and overwrite any stored callback.
     */
    @Override
    public final void openFileChooser(ValueCallback paramValueCallback,
            String paramString1, String paramString2) {
        HtmlModeActivity.setUploadCallback(activity, paramValueCallback);
        Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
        localIntent.addCategory("android.intent.category.OPENABLE");
        localIntent.setType("image/*");

        this.activity.startActivityForResult(Intent.createChooser(localIntent,
                "完成操作需要使用"), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback paramValueCallback,
            String paramString) {
        HtmlModeActivity.setUploadCallback(this.activity, paramValueCallback);
        Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
        localIntent.addCategory("android.intent.category.OPENABLE");
        localIntent.setType("image/*");

        this.activity.startActivityForResult(Intent.createChooser(localIntent,
                "完成操作需要使用"), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback paramValueCallback) {

        // This variant allows any file type but starts only when no callback is stored, so a
        // second request while one is pending does nothing.
        if (HtmlModeActivity.getUploadCallback(this.activity) == null) {
            HtmlModeActivity.setUploadCallback(this.activity, paramValueCallback);
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            this.activity.startActivityForResult(Intent.createChooser(intent,
                    "选择文件"), 1);
        }
    }

    @Override
    public final boolean onJsAlert(WebView paramWebView, String paramString1,
            String paramString2, JsResult paramJsResult) {
        // Kept before showing the dialog so HtmlAlertListener can reach this alert's result.
        this.alertResult = paramJsResult;
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(
                this.activity)
                .setTitle(2131165219)
                .setMessage(paramString2)
                .setNegativeButton(2131165220,
                        new HtmlAlertListener(this));
        // Not cancelable, so the dialog closes only through its button; returning true marks the
        // alert as handled here.
        localBuilder.setCancelable(false);
        localBuilder.create();
        localBuilder.show();
        return true;
    }
}
