/*
 * Web page screen. onCreate shows a back image and no menu on the title bar, turns JavaScript on,
 * gives the WebView a WebPageClient, builds a WebToolbar and a WebTouchState on this activity, and
 * loads the action's url. The static getters hand the back button and the views that a touch hides
 * or shows to those helpers.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.HistoryEntry;
import unnamed.ServerConfig;
import unnamed.WebPageClient;
import unnamed.WebToolbar;
import unnamed.WebTouchState;

/**
 * A web page: the url of the action that it is handed as "ActionItem", a path on the action's
 * server or a whole address, with back, forward and reload on a tool bar.
 */
public class WebActivity extends BaseActivity {
    public WebView webView;
    /** The pages that the WebView went to. */
    public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
    private ImageView backButton;
    private View loadingView;
    private View toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	setContentView(R.layout.web_page);
	ActionItem action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	titleText.setText(action.title);
	leftLayout.setVisibility(View.VISIBLE);
	btn_left.setImageResource(R.drawable.btn_back);
	btn_menu.setVisibility(View.GONE);
	webView = (WebView) findViewById(R.id.web_webview);
	backButton = (ImageView) findViewById(R.id.web_back);
	loadingView = findViewById(R.id.web_loading);
	toolbar = findViewById(R.id.web_toolbar);
	webView.getSettings().setJavaScriptEnabled(true);
	webView.setWebViewClient(new WebPageClient(this));
	// Neither object is kept here, so whatever they set up happens in their constructors.
	new WebToolbar(this);
	new WebTouchState(this);
	String url = action.url;
	// Example: "/news" with a server address S loads S followed by "/news"; a url without the
	// leading slash loads unchanged.
	if(url.startsWith("/")) {
	    url = ServerConfig.getServerUrl(this, action.server) + url;
	}
	webView.loadUrl(url);
    }

    /** The tool bar's back button, whose look tells whether there is a page to go back to. */
    public static ImageView getBackButton(WebActivity activity) {
	return activity.backButton;
    }

    /** The word "Loading" over the page, until the page has loaded or is touched. */
    public static View getHiddenOnTouchView(WebActivity activity) {
	return activity.loadingView;
    }

    /**
     * The WebView itself counts as the first view shown on touch, the tool bar as the second.
     */
    public static View getFirstShownOnTouchView(WebActivity activity) {
	return activity.webView;
    }

    public static View getSecondShownOnTouchView(WebActivity activity) {
	return activity.toolbar;
    }
}
