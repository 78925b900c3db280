/*
 * Shows one page in a WebView with JavaScript on, loading the intent's "url" extra. Back moves
 * through the WebView's history and, at the first page, opens a dialog whose buttons go to
 * PhoneGapExitListener and PhoneGapCancelListener.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PhoneGapCancelListener;
import unnamed.PhoneGapExitListener;

/** PhoneGap mode: the app shown as a page under assets/www, handed as "url". */
public class PhoneGap extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	webView = new WebView(this);
	webView.getSettings().setJavaScriptEnabled(true);
	// A plain WebViewClient keeps followed links inside this WebView instead of handing them to a
	// browser.
	webView.setWebViewClient(new WebViewClient());
	setContentView(webView);
	webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** Back steps back through the pages, and at the first one asks before leaving the app. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	if(keyCode != KeyEvent.KEYCODE_BACK) {
	    return super.onKeyDown(keyCode, event);
	}
	if(webView.canGoBack()) {
	    webView.goBack();
	} else {
	    new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
		    .setMessage(R.string.leave_confirm)
		    .setPositiveButton(R.string.ok, new PhoneGapExitListener(this))
		    .setNegativeButton(R.string.cancel, new PhoneGapCancelListener(this)).show();
	}
	// Back is consumed in both branches, so the default handling never closes the activity on its
	// own.
	return true;
    }
}
