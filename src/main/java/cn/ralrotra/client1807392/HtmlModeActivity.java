/*
 * Runs the app as a web page. onCreate reads "WebModeInfo" and sets up the WebView with JavaScript
 * on, network images off, its own client, a chrome client wrapping a stock WebChromeClient, a
 * download listener and a focus touch listener. It then wires the tool bar and panel listeners and
 * loads the page. With dragBarEnabled the tool bar is hidden and the two drag panels are shown
 * instead. The drag state (lastY, downY, dragging) and the panel views are private, and the touch
 * listeners share them through the static accessors.
 */
package cn.ralrotra.client1807392;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Stack;

import unnamed.HistoryEntry;
import unnamed.HtmlBackButtonListener;
import unnamed.HtmlBackDialogClickListener;
import unnamed.HtmlCancelDialogListener;
import unnamed.HtmlChromeClient;
import unnamed.HtmlDownloadListener;
import unnamed.HtmlDragPanelTouchListener;
import unnamed.HtmlDragTouchListener;
import unnamed.HtmlExitDialogListener;
import unnamed.HtmlFocusTouchListener;
import unnamed.HtmlForwardClickListener;
import unnamed.HtmlModeWebViewClient;
import unnamed.HtmlReloadClickListener;
import unnamed.ServerConfig;
import unnamed.WebModeInfo;

/**
 * HTML mode: the app shown as a page of its server, handed as "WebModeInfo", with back, forward
 * and reload on a tool bar or, with the drag bar, on two panels that can be dragged and hidden.
 */
public class HtmlModeActivity extends BaseActivity {
    public WebView webView;
    public Handler handler = new Handler();
    public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
    public WebModeInfo pageConfig;
    public String pageTitle;
    private int lastY;
    private int downY;
    private boolean dragging;
    private View showBarButton;
    private View backPanel;
    private View hidePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	setContentView(R.layout.html_mode);
	pageConfig = (WebModeInfo) getIntent().getSerializableExtra("WebModeInfo");
	leftLayout.setVisibility(View.VISIBLE);
	btn_left.setImageResource(R.drawable.btn_back);
	btn_left.setOnClickListener(new HtmlBackDialogClickListener(this));
	btn_menu.setVisibility(View.GONE);
	// The cookie sync manager is created before the WebView loads anything, so cookie syncing has
	// an instance to work with.
	CookieSyncManager.createInstance(this);
	webView = (WebView) findViewById(R.id.html_webview);
	webView.getSettings().setJavaScriptEnabled(true);
	webView.getSettings().setBlockNetworkImage(true);
	webView.setWebViewClient(new HtmlModeWebViewClient(this));
	webView.setWebChromeClient(new HtmlChromeClient(this, new WebChromeClient()));
	webView.setDownloadListener(new HtmlDownloadListener(this));
	webView.setOnTouchListener(new HtmlFocusTouchListener(this));
	findViewById(R.id.html_back).setOnClickListener(new HtmlBackButtonListener(this));
	findViewById(R.id.html_forward).setOnClickListener(new HtmlForwardClickListener(this));
	findViewById(R.id.html_reload).setOnClickListener(new HtmlReloadClickListener(this));
	showBarButton = findViewById(R.id.html_show_bar);
	backPanel = findViewById(R.id.html_back_panel);
	hidePanel = findViewById(R.id.html_hide_panel);
	// Both panels get touch listeners even when the drag bar is off and they stay hidden.
	backPanel.setOnTouchListener(new HtmlDragTouchListener(this));
	hidePanel.setOnTouchListener(new HtmlDragPanelTouchListener(this));
	if(pageConfig.dragBarEnabled) {
	    findViewById(R.id.html_toolbar).setVisibility(View.GONE);
	    backPanel.setVisibility(View.VISIBLE);
	    hidePanel.setVisibility(View.VISIBLE);
	}
	String url = pageConfig.url;
	// Only a path starting with "/" is made absolute. "/m/home" becomes the server URL followed by
	// "/m/home"; any other string is loaded as it is.
	if(url.startsWith("/")) {
	    url = ServerConfig.getServerUrl(this, "") + url;
	}
	webView.loadUrl(url);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
	super.onTitleChanged(title, color);
	// The activity title, which the page may change, is mirrored into the visible title bar.
	titleText.setText(title);
    }

    /** Back steps back through the pages, and at the first one asks before leaving the app. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Keys other than back keep their default handling.
	if(keyCode != KeyEvent.KEYCODE_BACK) {
	    return super.onKeyDown(keyCode, event);
	}
	// This walks the WebView's own history, not the history stack field.
	if(webView.canGoBack()) {
	    webView.goBack();
	} else {
	    new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
		    .setMessage(R.string.leave_confirm)
		    .setPositiveButton(R.string.ok, new HtmlExitDialogListener(this))
		    .setNegativeButton(R.string.cancel, new HtmlCancelDialogListener(this)).show();
	}
	// Back is always consumed, so it never closes the activity directly; only the dialog's OK
	// listener can do that.
	return true;
    }

    public static void setUploadCallback(HtmlModeActivity activity, ValueCallback callback) {
	activity.uploadCallback = callback;
    }

    public static ValueCallback getUploadCallback(HtmlModeActivity activity) {
	return activity.uploadCallback;
    }

    public static void setLastY(HtmlModeActivity activity, int y) {
	activity.lastY = y;
    }

    public static int getLastY(HtmlModeActivity activity) {
	return activity.lastY;
    }

    public static void setDownY(HtmlModeActivity activity, int y) {
	activity.downY = y;
    }

    public static int getDownY(HtmlModeActivity activity) {
	return activity.downY;
    }

    public static void setDragging(HtmlModeActivity activity, boolean dragging) {
	activity.dragging = dragging;
    }

    public static boolean isDragging(HtmlModeActivity activity) {
	return activity.dragging;
    }

    public static View getShowBarButton(HtmlModeActivity activity) {
	return activity.showBarButton;
    }

    public static View getBackPanel(HtmlModeActivity activity) {
	return activity.backPanel;
    }

    public static View getHidePanel(HtmlModeActivity activity) {
	return activity.hidePanel;
    }

    /** The lowest that the drag panels go: the bottom of the screen's body that holds them. */
    public static int getMaxDragBottom(HtmlModeActivity activity) {
	// This is the parent's height in pixels, which is 0 until layout has run.
	return ((View) activity.hidePanel.getParent()).getHeight();
    }
}
