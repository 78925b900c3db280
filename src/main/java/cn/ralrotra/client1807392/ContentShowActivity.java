/*
 * Shows one server content item in a WebView. onCreate reads the "ActionItem" extra, sets the
 * title and back button, and turns JavaScript on and network images off. It then lets
 * ContentShowHolder attach itself to this activity before the first refresh. Loading runs
 * loadRunnable on a new thread, and onCreate never assigns that runnable, so it must be set before
 * refresh. Until then the thread has nothing to run. history and pageStack hold the back and
 * forward pages, and recordHistory keeps a back step from being recorded twice. Static accessors
 * hand the private views and the upload callback to helper classes.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ContentResult;
import unnamed.ContentShowHolder;
import unnamed.HistoryEntry;

/**
 * A content item of the server: the item of the source of the action that it is handed as
 * "ActionItem", shown as a page with its title, its actions as buttons and menu entries, and back,
 * forward and reload. Its links may show another item, open an action or load a page.
 */
public class ContentShowActivity extends BaseActivity {
    public Handler handler = new Handler();
    public WebView webView;
    public ActionItem actionItem;
    /** The item shown. */
    public ContentResult titleInfo;
    public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
    public String sourceId;
    /** The item of the source; empty for the source's first. */
    public String contentId = "";
    /** Loads the item of sourceId and contentId and shows it; run on a thread of its own. */
    public Runnable loadRunnable;
    /** The pages gone to from the item shown, the item's own first. */
    public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
    /** The pages stepped back from, until the next page. */
    public Stack<HistoryEntry> pageStack = new Stack<HistoryEntry>();
    /** Whether the next page that the WebView goes to is recorded in the history. */
    public boolean recordHistory = true;
    private View loadingView;
    private View toolbar;
    private ImageView forwardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	setContentView(R.layout.content_show);
	actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	// Only the source is taken from the action; contentId keeps its initial value for the first
	// load.
	sourceId = actionItem.sourceId;
	titleText.setText(actionItem.title);
	leftLayout.setVisibility(View.VISIBLE);
	btn_left.setImageResource(R.drawable.btn_back);
	webView = (WebView) findViewById(R.id.content_webview);
	webView.getSettings().setJavaScriptEnabled(true);
	webView.getSettings().setBlockNetworkImage(true);
	loadingView = findViewById(R.id.content_loading);
	toolbar = findViewById(R.id.content_toolbar);
	forwardButton = (ImageView) findViewById(R.id.content_forward);
	// The holder is built for its side effects on this activity; no reference to it is kept.
	new ContentShowHolder(this);
	refresh();
    }

    /** Loads the item again. */
    public void refresh() {
	// The loading view is shown before the thread starts; nothing here hides it again.
	loadingView.setVisibility(View.VISIBLE);
	// Each call starts a new Thread, so loadRunnable runs off the main thread and must reach views
	// through handler or similar.
	new Thread(loadRunnable).start();
    }

    /** Steps back to the page before, which is not recorded again. */
    public void goBack() {
	// With an empty history, pop throws EmptyStackException. Take history A, B, C: C moves onto
	// pageStack, history becomes A, B, and the WebView returns to B, which is not pushed again
	// because recordHistory is now false.
	pageStack.push(history.pop());
	recordHistory = false;
	webView.goBack();
    }

    /** Opens the item's first action. */
    public void doAction() {
	// An empty action list does nothing. Only the first action is dispatched, never the others.
	if(!actionItems.isEmpty()) {
	    ActionDispatcher.dispatch(this, actionItems.get(0));
	}
    }

    public static void setUploadCallback(ContentShowActivity activity, ValueCallback callback) {
	// uploadCallback is inherited, not declared in this class; these two accessors give outside
	// helpers access to it.
	activity.uploadCallback = callback;
    }

    public static ValueCallback getUploadCallback(ContentShowActivity activity) {
	return activity.uploadCallback;
    }

    /** The word "Loading" over the page, while the item loads. */
    public static View getLoadingView(ContentShowActivity activity) {
	return activity.loadingView;
    }

    public static View getContentView(ContentShowActivity activity) {
	return activity.webView;
    }

    /** The tool bar, that steps back and forward through the pages. */
    public static View getProgressView(ContentShowActivity activity) {
	return activity.toolbar;
    }

    /** The forward button, whose look tells whether there is a page to go forward to. */
    public static ImageView getForwardButton(ContentShowActivity activity) {
	return activity.forwardButton;
    }
}
