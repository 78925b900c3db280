/*
 * Opens WebActivity and ContentShowActivity from the intents ActionDispatcher builds for server
 * actions found by ImageUtil.findAction, with the StandIn rule in place. Content pages fetch their
 * item in the background, so tests call loaded before asserting. title, look and dialog read the
 * title bar, an arrow's drawable and the latest dialog. The WebView's clients and listeners are
 * driven through Robolectric shadows, and one test stops standIn.server to see the offline path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StandIn.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;


import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.WebActivity;

/** The web page and the content page, opened by the server's actions as ActionDispatcher opens them. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    static final String SERVER = "http://127.0.0.1:8099";
    /**
     * Action 3041 is expected to load this address, and the content item's action opens it.
     */
    static final String HOURS = SERVER + "/files/hours.html";

    @Rule
    public final StandIn standIn = new StandIn();

    /** The screen that ActionDispatcher opens for the server's action with that id. */
    private static <T extends Activity> T open(Class<T> screen, int actionId) throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	Intent intent = ActionDispatcher.intentFor(app, ImageUtil.findAction(app, true, actionId).item);
	assertEquals(screen.getName(), intent.getComponent().getClassName());
	return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the content page's item has loaded, or failed to. */
    private static void loaded(ContentShowActivity activity) throws InterruptedException {
	// The loading view is gone after a failed load as well as a successful one; the offline test
	// relies on this before reading its error dialog.
	waitFor(() -> ContentShowActivity.getLoadingView(activity).getVisibility() == View.GONE);
    }

    private static int look(ImageView button) {
	// The resource id the drawable was made from tells the on arrow from the off arrow.
	return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static String title(Activity activity) {
	return ((TextView) activity.findViewById(R.id.titleText)).getText().toString();
    }

    private static AlertDialog dialog(String message) {
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertEquals(message, shadowOf(dialog).getMessage().toString());
	return dialog;
    }

    private static void touch(View view, int action, float x) {
	// Unlike the y-only helper in WebModeTest, this varies x with y fixed at 10, for horizontal
	// swipes.
	view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void aWebPageStepsBackAndForwardAndClosesAtItsFirstPage() throws Exception {
	WebActivity activity = open(WebActivity.class, 3041);
	WebView view = activity.webView;
	assertEquals(HOURS, shadowOf(view).getLastLoadedUrl());
	// The page is fetched directly to confirm the served file really holds this text.
	assertTrue(HttpHelper.fetch(activity, HOURS, 0, false, true).contains("Every day"));
	assertEquals("Hours", title(activity));
	WebViewClient client = shadowOf(view).getWebViewClient();
	// Each address is pushed to the shadow history and reported as a new visit.
	for(String url : new String[] { HOURS, HOURS + "?week" }) {
	    shadowOf(view).pushEntryToHistory(url);
	    client.doUpdateVisitedHistory(view, url, false);
	}
	// A reload of the same address reports isReload true. The history must not grow, and the back
	// arrow stays off until onPageFinished refreshes it.
	client.doUpdateVisitedHistory(view, HOURS + "?week", true);
	assertEquals(R.drawable.web_arrow_off, look(WebActivity.getBackButton(activity)));
	client.onPageFinished(view, HOURS + "?week");
	assertEquals(2, activity.history.size());
	assertEquals(View.GONE, WebActivity.getHiddenOnTouchView(activity).getVisibility());
	assertEquals(R.drawable.web_arrow_on, look(WebActivity.getBackButton(activity)));
	activity.findViewById(R.id.web_back).performClick();
	assertEquals(HOURS, view.getOriginalUrl());
	assertEquals(R.drawable.web_arrow_on, look(WebActivity.getBackButton(activity)));
	activity.findViewById(R.id.web_forward).performClick();
	assertEquals(HOURS + "?week", view.getOriginalUrl());
	activity.findViewById(R.id.web_reload).performClick();
	assertEquals(1, shadowOf(view).getReloadInvocations());
	// A swipe on the page at its left edge goes to the screen's menu, and a touch hides the menu.
	activity.menuBar.show();
	// A 40-pixel rightward move from x 100 to 140 counts as a swipe. It makes mainview touchable
	// again and hides the menu.
	touch(view, MotionEvent.ACTION_DOWN, 100);
	touch(view, MotionEvent.ACTION_MOVE, 140);
	assertTrue((Boolean) ReflectionHelpers.getField(activity.mainview, "touchable"));
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	activity.menuBar.show();
	touch(activity.titlebar, MotionEvent.ACTION_DOWN, 100);
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	// The title bar's back steps back too; at the first page it closes the screen.
	activity.btn_left.performClick();
	assertEquals(HOURS, view.getOriginalUrl());
	assertFalse(activity.isFinishing());
	activity.btn_left.performClick();
	assertTrue(activity.isFinishing());
    }

    @Test
    public void aContentPageShowsItsItemWithItsActionsAndReloadsIt() throws Exception {
	ContentShowActivity activity = open(ContentShowActivity.class, 3044);
	loaded(activity);
	assertEquals("Our story", title(activity));
	// Content is written with loadDataWithBaseURL, not loaded from a url, so the item's text is
	// checked in the data passed.
	assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("Our team"));
	TextView action = (TextView) activity.findViewById(R.id.content_action);
	assertEquals("Hours", action.getText().toString());
	action.performClick();
	Intent opened = shadowOf(activity).getNextStartedActivity();
	assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
	activity.btn_menu.performClick();
	assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
	assertEquals(1, activity.menuBar.getAdapter().getCount());
	touch(activity.titlebar, MotionEvent.ACTION_DOWN, 100);
	assertEquals(View.GONE, activity.menuBar.getVisibility());
	// The reference to the last loaded data is kept so a reload can be detected by identity. A new
	// object at 370 proves the item was written again.
	Object shown = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
	activity.findViewById(R.id.content_refresh).performClick();
	assertEquals(View.VISIBLE, ContentShowActivity.getLoadingView(activity).getVisibility());
	loaded(activity);
	assertFalse(shown == shadowOf(activity.webView).getLastLoadDataWithBaseURL());
	activity.btn_left.performClick();
	assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadsAskAndAlertsUploadsAndErrorsGoThroughTheApp() throws Exception {
	ContentShowActivity activity = open(ContentShowActivity.class, 3044);
	loaded(activity);
	WebView view = activity.webView;
	shadowOf(view).getDownloadListener().onDownloadStart(SERVER + "/a.zip", "", "", "", 10);
	assertNull(shadowOf(activity).getNextStartedActivity());
	dialog(activity.getString(R.string.download_confirm))
		.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals(SERVER + "/a.zip", shadowOf(activity).getNextStartedActivity().getDataString());
	final boolean[] done = new boolean[1];
	shadowOf(view).getWebChromeClient().onJsAlert(view, SERVER, "Saved",
		new JsResult(result -> done[0] = result.getResult()));
	dialog("Saved").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
	shadowOf(Looper.getMainLooper()).idle();
	assertTrue(done[0]);
	final Uri[][] chosen = new Uri[1][];
	shadowOf(view).getWebChromeClient().onShowFileChooser(view, files -> chosen[0] = files, null);
	Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
	shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
		new Intent().setData(Uri.parse("content://files/1")));
	assertEquals("content://files/1", chosen[0][0].toString());
	shadowOf(view).getWebViewClient().onReceivedError(view, -2, "Host not found", SERVER);
	shadowOf(Looper.getMainLooper()).idle();
	dialog("Host not found");
	// With the server down, the page shows the app's own text.
	standIn.server.stop();
	activity.findViewById(R.id.content_refresh).performClick();
	loaded(activity);
	dialog(activity.getString(R.string.account_network_error));
    }

    @Test
    public void linksShowItemsOpenActionsOrLoadAndOnlyPagesReachedAreRecorded() throws Exception {
	ContentShowActivity activity = open(ContentShowActivity.class, 3044);
	loaded(activity);
	WebView view = activity.webView;
	WebViewClient client = shadowOf(view).getWebViewClient();
	// The item's page, then a page of a link; neither a server jump page nor a reload is recorded.
	client.doUpdateVisitedHistory(view, SERVER + "/", false);
	assertFalse(client.shouldOverrideUrlLoading(view, HOURS));
	client.doUpdateVisitedHistory(view, SERVER + "/Jump.aspx?ID=1", false);
	client.doUpdateVisitedHistory(view, HOURS, false);
	client.doUpdateVisitedHistory(view, HOURS, true);
	assertEquals(2, activity.history.size());
	// Back steps back unrecorded, and forward is offered; at the item's page back closes.
	shadowOf(view).pushEntryToHistory(SERVER + "/");
	shadowOf(view).pushEntryToHistory(HOURS);
	// After back and the page finishing, the recorded history drops to one entry and the forward
	// arrow turns on.
	activity.findViewById(R.id.content_back).performClick();
	client.doUpdateVisitedHistory(view, SERVER + "/", false);
	client.onPageFinished(view, SERVER + "/");
	assertEquals(1, activity.history.size());
	assertEquals(R.drawable.web_arrow_on, look(ContentShowActivity.getForwardButton(activity)));
	ContentShowActivity.getForwardButton(activity).performClick();
	client.doUpdateVisitedHistory(view, HOURS, false);
	assertEquals(2, activity.history.size());
	// An action link opens the item's action of that index; past its actions it opens nothing.
	assertTrue(client.shouldOverrideUrlLoading(view, "action:1"));
	assertNull(shadowOf(activity).getNextStartedActivity());
	assertTrue(client.shouldOverrideUrlLoading(view, "action:0"));
	assertEquals("Hours", ((ActionItem) shadowOf(activity).getNextStartedActivity()
		.getSerializableExtra("ActionItem")).title);
	// A content link shows that item of the source, with a history of its own: back closes.
	assertTrue(client.shouldOverrideUrlLoading(view, "content:none,"));
	waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
	dialog("No such content.");
	// Showing item 2 of the story source resets the history to empty, and this item has no action
	// view. Back therefore closes the screen at once.
	assertTrue(client.shouldOverrideUrlLoading(view, "content:story,2"));
	waitFor(() -> title(activity).equals("Our team"));
	assertEquals(View.GONE, activity.findViewById(R.id.content_action).getVisibility());
	assertEquals(0, activity.history.size());
	activity.findViewById(R.id.content_back).performClick();
	assertTrue(activity.isFinishing());
    }
}
