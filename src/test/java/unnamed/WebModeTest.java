/*
 * Drives HtmlModeActivity and PhoneGap under Robolectric. Each test builds the activity from an
 * intent: HTML mode carries a WebModeInfo parsed from JSON, and PhoneGap carries a plain url
 * extra. The tests then call the WebView's client, chrome client, download listener and touch
 * listeners directly through the shadows, and check the views, dialogs and intents that result.
 * Every confirmation dialog goes through answer, which reads the latest AlertDialog and idles the
 * main looper so the button's handlers finish before the next assertion. ServerConfig.zidList is
 * static and shared by all tests, so it is cleared after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.StandIn.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.ralrotra.client1807392.HtmlModeActivity;
import cn.ralrotra.client1807392.PhoneGap;
import cn.ralrotra.client1807392.R;

/** HTML mode and PhoneGap mode, as the start opens them, through their listeners. */
@RunWith(RobolectricTestRunner.class)
public class WebModeTest {
    /**
     * Relative urls in the JSON are expected to load against this base, so every loaded address is
     * compared as SERVER plus the path.
     */
    static final String SERVER = "http://127.0.0.1:8099";

    @After
    public void forgetActions() {
	// Only linksLoadInThePageOrOpenActions adds to this list, but it is static, so without the
	// clear its actions would still resolve in later tests.
	ServerConfig.zidList.clear();
    }

    /**
     * org.json accepts the unquoted keys and single-quoted strings the tests pass. setup() runs
     * create, start and resume, so the first page has already been requested when this returns.
     */
    private HtmlModeActivity open(String json) throws Exception {
	Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlModeActivity.class)
		.putExtra("WebModeInfo", new WebModeInfo(new JSONObject(json)));
	return Robolectric.buildActivity(HtmlModeActivity.class, intent).setup().get();
    }

    /** Checks the message of the dialog on show and presses its button. */
    private static void answer(int message, Activity activity, int button) {
	// getLatestAlertDialog returns the most recently created dialog. Call this right after the
	// step that shows the dialog, or an earlier dialog would be checked and clicked.
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertTrue(dialog.isShowing());
	assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
	dialog.getButton(button).performClick();
	// The click handler may post work, such as dismissing the dialog or finishing the screen, and
	// that work only runs once the looper is idled.
	shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float y) {
	// MotionEvent.obtain takes down time, event time, action, x, y and meta state. x is held at 10
	// so only the vertical position changes, and dispatchTouchEvent reaches the view's touch
	// listener.
	view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void htmlModeLoadsItsServerPage() throws Exception {
	// Type 1 with no dragBarEnabled key keeps the ordinary tool bar visible.
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	assertEquals(SERVER + "/files/home.html", shadowOf(activity.webView).getLastLoadedUrl());
	assertEquals(View.VISIBLE, activity.findViewById(R.id.html_toolbar).getVisibility());
	// A finished page gives the title bar its title (here the stand-in WebView's: its address).
	shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView,
		SERVER + "/files/home.html");
	assertEquals(SERVER + "/files/home.html", activity.titleText.getText().toString());
    }

    @Test
    public void backStepsBackThenEveryBackAsksBeforeLeaving() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	// These entries form the shadow WebView's back and forward list, so the tool bar's back and
	// forward move between the two addresses.
	shadowOf(activity.webView).pushEntryToHistory(SERVER + "/files/home.html");
	shadowOf(activity.webView).pushEntryToHistory(SERVER + "/files/two.html");
	activity.findViewById(R.id.html_back).performClick();
	assertEquals(SERVER + "/files/home.html", activity.webView.getOriginalUrl());
	activity.findViewById(R.id.html_forward).performClick();
	assertEquals(SERVER + "/files/two.html", activity.webView.getOriginalUrl());
	activity.findViewById(R.id.html_reload).performClick();
	assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
	// Going back to the first entry leaves nothing to go back to. From here each back path must
	// ask instead of navigating.
	activity.webView.goBack();
	// At the first page the tool bar's back, the title bar's back and the back key all ask.
	activity.findViewById(R.id.html_back).performClick();
	answer(R.string.leave_confirm, activity, DialogInterface.BUTTON_NEGATIVE);
	activity.btn_left.performClick();
	answer(R.string.leave_confirm, activity, DialogInterface.BUTTON_NEGATIVE);
	activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
	answer(R.string.leave_confirm, activity, DialogInterface.BUTTON_NEGATIVE);
	// The negative button declines, so the screen keeps running, sets no result and stays on the
	// same page.
	assertFalse(activity.isFinishing());
	assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	assertEquals(SERVER + "/files/home.html", activity.webView.getOriginalUrl());
    }

    @Test
    public void theDragBarTakesTheToolBarsPlaceAndHidesOnATap() throws Exception {
	// With dragBarEnabled the tool bar is gone, and the back and hide panels take over its work.
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html',dragBarEnabled:true}");
	View backPanel = activity.findViewById(R.id.html_back_panel);
	View hidePanel = activity.findViewById(R.id.html_hide_panel);
	View showBar = activity.findViewById(R.id.html_show_bar);
	assertEquals(View.GONE, activity.findViewById(R.id.html_toolbar).getVisibility());
	// A tap on the back panel at the first page asks before leaving.
	touch(backPanel, MotionEvent.ACTION_DOWN, 200);
	// A 2-pixel movement between down and up still counts as a tap, so the leave question appears
	// just as for the back button.
	touch(backPanel, MotionEvent.ACTION_UP, 202);
	answer(R.string.leave_confirm, activity, DialogInterface.BUTTON_NEGATIVE);
	// A drag moves both panels and stops at the page's bottom.
	int bottom = HtmlModeActivity.getMaxDragBottom(activity);
	touch(hidePanel, MotionEvent.ACTION_DOWN, 200);
	touch(hidePanel, MotionEvent.ACTION_MOVE, 200 + 2 * bottom);
	touch(hidePanel, MotionEvent.ACTION_UP, 200 + 2 * bottom);
	assertEquals(bottom, hidePanel.getBottom());
	assertEquals(bottom, backPanel.getBottom());
	assertEquals(View.VISIBLE, hidePanel.getVisibility());
	// A tap on the hide panel hides both and shows the mark; a touch on the page brings them back.
	touch(hidePanel, MotionEvent.ACTION_DOWN, 300);
	touch(hidePanel, MotionEvent.ACTION_UP, 300);
	assertEquals(View.GONE, backPanel.getVisibility());
	assertEquals(View.GONE, hidePanel.getVisibility());
	assertEquals(View.VISIBLE, showBar.getVisibility());
	// Any touch on the page itself restores both panels and hides the show mark again.
	touch(activity.webView, MotionEvent.ACTION_DOWN, 300);
	assertEquals(View.VISIBLE, backPanel.getVisibility());
	assertEquals(View.VISIBLE, hidePanel.getVisibility());
	assertEquals(View.GONE, showBar.getVisibility());
    }

    @Test
    public void aDownloadAsksFirst() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	// The arguments are url, user agent, content disposition, mime type and length. Nothing may
	// start until the confirmation is accepted.
	shadowOf(activity.webView).getDownloadListener().onDownloadStart(SERVER + "/files/a.zip",
		"", "", "application/zip", 10);
	assertNull(shadowOf(activity).getNextStartedActivity());
	answer(R.string.download_confirm, activity, DialogInterface.BUTTON_POSITIVE);
	Intent download = shadowOf(activity).getNextStartedActivity();
	assertEquals(Intent.ACTION_VIEW, download.getAction());
	assertEquals(SERVER + "/files/a.zip", download.getDataString());
    }

    @Test
    public void aScriptAlertShowsTheAppsDialogAndGoesOnWhenClosed() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	// A one-element array lets the anonymous receiver write a value the test can read. getResult
	// is true only when the alert was confirmed.
	final boolean[] done = new boolean[1];
	JsResult result = new JsResult(new JsResult.ResultReceiver() {
	    public void onJsResultComplete(JsResult result) {
		done[0] = result.getResult();
	    }
	});
	// Returning true tells the WebView that the app shows the alert itself. The app's dialog then
	// has to complete the JsResult, or the page's script stays blocked.
	assertTrue(shadowOf(activity.webView).getWebChromeClient().onJsAlert(activity.webView,
		SERVER, "Saved", result));
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	assertEquals("Saved", shadowOf(dialog).getMessage().toString());
	dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
	shadowOf(Looper.getMainLooper()).idle();
	assertTrue(done[0]);
    }

    @Test
    public void aFileChosenForAnUploadReachesThePage() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	// The array of arrays captures the Uri[] handed to the page's callback.
	final Uri[][] chosen = new Uri[1][];
	shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView,
		new ValueCallback<Uri[]>() {
		    public void onReceiveValue(Uri[] files) {
			chosen[0] = files;
		    }
		}, null);
	// The chooser is started for a result. receiveResult sends the picked file back through
	// onActivityResult with the request code it was started with.
	Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
	Uri file = Uri.parse("content://files/1");
	shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
	assertEquals(file, chosen[0][0]);
	// The stored callback is cleared once it has been answered, so a later chooser result cannot
	// reach it a second time.
	assertNull(HtmlModeActivity.getUploadCallback(activity));
    }

    @Test
    public void linksLoadInThePageOrOpenActions() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	// Both link forms are looked up by actionId in this group: 5 resolves to "Five" and 6 to
	// "Six".
	ServerConfig.zidList.add(new ZidInfo(new JSONObject(
		"{id:1,items:[{actionId:5,type:7,title:'Five'},{actionId:6,type:7,title:'Six'}]}")));
	WebViewClient client = shadowOf(activity.webView).getWebViewClient();
	// false lets the WebView load an ordinary page itself. true means the app handled the link.
	assertFalse(client.shouldOverrideUrlLoading(activity.webView, SERVER + "/files/a.html"));
	assertTrue(client.shouldOverrideUrlLoading(activity.webView, "actionitems:5"));
	assertEquals("Five", opened(activity).title);
	assertTrue(client.shouldOverrideUrlLoading(activity.webView, "actiongroup:6"));
	assertEquals("Six", opened(activity).title);
    }

    /** The action of the screen that the app opened, once its background look-up is done. */
    private static ActionItem opened(Activity activity) throws InterruptedException {
	// The action is looked up in the background, so the test polls for the started intent. peek
	// leaves the intent in place, and get then consumes it so the next call sees the next one.
	waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
	return (ActionItem) shadowOf(activity).getNextStartedActivity()
		.getSerializableExtra("ActionItem");
    }

    @Test
    public void serverJumpPagesStayOutOfTheHistoryAndErrorsAreShown() throws Exception {
	HtmlModeActivity activity = open("{type:1,url:'/files/home.html'}");
	WebViewClient client = shadowOf(activity.webView).getWebViewClient();
	// A jump page on SERVER is left out of the history, but the same path on another host is kept.
	// That is why exactly one entry remains.
	client.doUpdateVisitedHistory(activity.webView, SERVER + "/Jump.aspx?ID=1", false);
	client.doUpdateVisitedHistory(activity.webView, "http://other/Jump.aspx?ID=1", false);
	assertEquals(1, activity.history.size());
	assertEquals("http://other/Jump.aspx?ID=1", activity.history.peek().url);
	// The error dialog is posted, so the looper is idled before the dialog is read.
	client.onReceivedError(activity.webView, -2, "Host not found", SERVER);
	shadowOf(Looper.getMainLooper()).idle();
	assertEquals("Host not found",
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void phoneGapShowsItsAssetPageAndAsksBeforeLeaving() throws Exception {
	// PhoneGap reads its address from the url extra rather than from a WebModeInfo.
	Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneGap.class)
		.putExtra("url", "file:///android_asset/www/index.html");
	PhoneGap activity = Robolectric.buildActivity(PhoneGap.class, intent).setup().get();
	assertEquals("file:///android_asset/www/index.html",
		shadowOf(activity.webView).getLastLoadedUrl());
	// This only passes if the page exists among the test assets.
	assertNotNull(activity.getAssets().open("www/index.html"));
	activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
	answer(R.string.leave_confirm, activity, DialogInterface.BUTTON_NEGATIVE);
	assertFalse(activity.isFinishing());
	assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
