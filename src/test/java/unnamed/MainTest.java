/*
 * Starts the main activity under Robolectric against the StandIn server, which serves a per-test
 * copy of its data so tests can edit the ZID list or delete files before or between starts. Each
 * test sets up shared preferences for a stored login, starts main through start(), and polls with
 * waitFor until the screen shows, a dialog appears or an activity is started. The assertions then
 * read main's fields and the shadows of dialogs, intents, services, alarms and notifications.
 * Tests of failures leave the server off at first and call serve() only just before pressing
 * retry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;

/** The main screen as a user starts the app, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Holds the copied server data, so edits made by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * The folder the server reads from. Edits made after serve() are seen by later loads, which
     * pageTypesOpenTheWebModes and the news check rely on.
     */
    private File data;

    @Before
    public void copyData() throws Exception {
	data = folder.newFolder("data");
	// The server starts on the copy, where a test calls serve().
	standIn.copyTo(data);
    }

    private void serve() throws Exception {
	standIn.start();
    }

    /** Edits the server's ZID list: the keys given replace the file's. */
    private void zidList(String json) throws Exception {
	// Only top-level keys are merged, so a nested object given in the changes replaces the old one
	// whole.
	File file = new File(data, "zidlist-0.json");
	JSONObject list = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	JSONObject changes = new JSONObject(json);
	for(java.util.Iterator<String> keys = changes.keys(); keys.hasNext();) {
	    String key = keys.next();
	    // A JSON null removes the key; for example, {"modules":null} drops the modules, so main
	    // shows its entries instead.
	    if(changes.isNull(key)) {
		list.remove(key);
	    } else {
		list.put(key, changes.get(key));
	    }
	}
	// The whole list is rewritten in UTF-8, so the server's next read sees the merged version.
	Files.write(file.toPath(), list.toString().getBytes("UTF-8"));
    }

    private void storedLogin(boolean noticeSeenToday) {
	// The login preferences file is opened in private mode 0. loginstr lets main skip the login
	// dialog. A NotifyLastCheckDate of today in yyyy-MM-dd form skips the day's notice check,
	// while an empty date makes startup fetch the notice first.
	RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
		.putString("loginstr", "stored-login")
		.putString("NotifyLastCheckDate", noticeSeenToday
			? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : "").commit();
    }

    /** Starts main and lets it work until the condition holds. */
    private main start(Intent intent, java.util.function.Predicate<main> until) throws Exception {
	// setup() takes the activity through create, start, resume and visible, but loading carries on
	// in the background, hence the wait on the condition.
	main activity = Robolectric.buildActivity(main.class, intent).setup().get();
	waitFor(() -> until.test(activity));
	return activity;
    }

    private static boolean shown(main activity) {
	// The main view becoming visible is taken as the sign that main finished loading its page.
	return activity.findViewById(R.id.main).getVisibility() == View.VISIBLE;
    }

    private static AlertDialog dialog() {
	// The latest alert dialog shown anywhere in the process, not necessarily one owned by this
	// activity.
	return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aStoredLoginShowsTheModulePageAndTheActionBar() throws Exception {
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	assertEquals(View.VISIBLE, activity.findViewById(R.id.contentModules).getVisibility());
	assertEquals(View.GONE, activity.findViewById(R.id.main_header_frame).getVisibility());
	// With the default ZID list, the module page builds more than ten views and the action bar
	// holds three actions.
	assertTrue(main.getModuleHost(activity).getChildCount() > 10);
	assertEquals(3, activity.actionGrid.getAdapter().getCount());
	assertTrue(main.loggedIn);
    }

    @Test
    public void noStoredLoginAsksToLogInOrRegister() throws Exception {
	serve();
	storedLogin(true);
	RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit()
		.remove("loginstr").commit();
	// Removing loginstr after storedLogin keeps today's notice date but leaves no login, so main
	// asks by dialog, and the dialog's neutral button offers registration.
	start(null, activity -> dialog() != null);
	assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_needed),
		Shadows.shadowOf(dialog()).getMessage().toString());
	assertEquals("Register", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText());
	assertEquals(false, main.loggedIn);
    }

    @Test
    @Config(qualifiers = "mcc1")
    public void aPuidRegistersAutomatically() throws Exception {
	serve();
	// With the mcc1 qualifier and no stored login, main registers on its own and stores the same
	// login string in the preferences and in ServerConfig.loginString.
	start(null, activity -> main.loggedIn);
	String login = RuntimeEnvironment.getApplication().getSharedPreferences("login", 0)
		.getString("loginstr", "");
	assertTrue(login.length() > 0);
	assertEquals(login, ServerConfig.loginString);
    }

    @Test
    public void entriesShowAsAListWithDownloadedIconsThatAreCached() throws Exception {
	// viewType 0 with the modules removed makes main show its four entries as a list.
	zidList("{\"modules\":null,\"viewType\":0}");
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	assertEquals(View.VISIBLE, activity.itemList.getVisibility());
	assertEquals(4, activity.itemList.getAdapter().getCount());
	// The list fills the screen between the header and the action bar.
	assertEquals(activity.actionGrid.getTop() - activity.findViewById(R.id.header).getBottom(),
		activity.itemList.getHeight());
	// The first entry's icon is downloaded at 64 pixels. It is cached in a file whose name ends in
	// DensityUtil.hashName of the full icon URL.
	assertEquals(64, ((android.graphics.Bitmap) activity.gridItems.get(0).get("ItemImage"))
		.getWidth());
	String url = ServerConfig.getServerUrl(activity, "") + "/files/icon_64x64.png";
	assertTrue(activity.getFileStreamPath("ZHUI_ICONCACHE_101_" + DensityUtil.hashName(url)
		+ ".png").exists());
	// The About entry's icon comes from the app's resources.
	assertEquals(40, ((android.graphics.Bitmap) activity.gridItems.get(3).get("ItemImage"))
		.getWidth());
	// A second load reads the cached icons, even with the server's pictures gone.
	for(File icon : new File(data, "files").listFiles()) {
	    icon.delete();
	}
	main again = start(null, MainTest::shown);
	assertEquals(64, ((android.graphics.Bitmap) again.gridItems.get(0).get("ItemImage"))
		.getWidth());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void aGridAsksForIconsAtTheScreensDensity() throws Exception {
	// viewType 1 switches main to the grid. At hdpi, where density is 1.5, the icon comes out 96
	// pixels wide, that is 64 × 1.5.
	zidList("{\"modules\":null,\"viewType\":1}");
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	assertEquals(View.VISIBLE, activity.itemGrid.getVisibility());
	assertEquals(View.GONE, activity.itemList.getVisibility());
	assertEquals(96, ((android.graphics.Bitmap) activity.gridItems.get(0).get("ItemImage"))
		.getWidth());
    }

    @Test
    public void htmlComesBeforeModules() throws Exception {
	// An html key wins over everything else: main loads it into the web view and builds neither
	// modules nor entries.
	zidList("{\"html\":\"<p>Hello</p>\"}");
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	assertEquals("<p>Hello</p>", Shadows.shadowOf(activity.webView)
		.getLastLoadDataWithBaseURL().data);
	assertEquals(0, main.getModuleHost(activity).getChildCount());
	assertEquals(0, activity.gridItems.size());
    }

    @Test
    public void pageTypesOpenTheWebModes() throws Exception {
	// Page type 2 starts PhoneGap with the relative URL resolved under the asset www folder, and
	// it sets MyApplication.webModeOpened.
	zidList("{\"page\":{\"type\":2,\"url\":\"index.html\"}}");
	serve();
	storedLogin(true);
	main activity = start(null, a -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
	Intent phoneGap = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals(cn.ralrotra.client1807392.PhoneGap.class.getName(),
		phoneGap.getComponent().getClassName());
	assertEquals("file:///android_asset/www/index.html", phoneGap.getStringExtra("url"));
	assertTrue(cn.ralrotra.client1807392.MyApplication.webModeOpened);
	// Type 1 starts HtmlModeActivity, with the URL passed unchanged inside a WebModeInfo. The
	// second start reuses the running server and picks up the edited list.
	zidList("{\"page\":{\"type\":1,\"url\":\"/files/home.html\"}}");
	activity = start(null, a -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
	Intent html = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals(cn.ralrotra.client1807392.HtmlModeActivity.class.getName(),
		html.getComponent().getClassName());
	assertEquals("/files/home.html", ((WebModeInfo) html.getSerializableExtra("WebModeInfo")).url);
    }

    @Test
    public void aLoadErrorOffersToLoadAgain() throws Exception {
	// With no server running and today's notice date set, the failure comes from the page load and
	// is reported with load_error.
	storedLogin(true);
	main activity = start(null, a -> dialog() != null);
	assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_error),
		Shadows.shadowOf(dialog()).getMessage().toString());
	serve();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> shown(activity));
    }

    @Test
    public void aFailedStartOffersToRetry() throws Exception {
	// With an empty notice date, startup checks the notice first, so the same outage is reported
	// as startup_error instead.
	storedLogin(false);
	main activity = start(null, a -> dialog() != null);
	assertEquals(RuntimeEnvironment.getApplication().getString(R.string.startup_error),
		Shadows.shadowOf(dialog()).getMessage().toString());
	serve();
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	waitFor(() -> shown(activity));
    }

    @Test
    public void entriesAndActionsOpenTheirScreens() throws Exception {
	zidList("{\"modules\":null}");
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	// performItemClick(view, position, id): entry 2 is a ZID that opens tabs with its ZidInfo, and
	// entry 0 is an action that opens the full list screen.
	activity.itemList.performItemClick(null, 2, 2);
	Intent tabs = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals("Shop", ((ZidInfo) tabs.getSerializableExtra("zidinfo")).title);
	activity.itemList.performItemClick(null, 0, 0);
	Intent list = Shadows.shadowOf(activity).getNextStartedActivity();
	assertEquals(cn.ralrotra.client1807392.CListFullActivity.class.getName(),
		list.getComponent().getClassName());
	assertEquals("Latest", ((ActionItem) list.getSerializableExtra("ActionItem")).title);
	// Action bar item 2 dispatches its ActionItem, which is titled Shop.
	activity.actionGrid.performItemClick(null, 2, 2);
	assertEquals("Shop", ((ActionItem) Shadows.shadowOf(activity)
		.getNextStartedActivity().getSerializableExtra("ActionItem")).title);
    }

    @Test
    public void aPushLaunchOpensItsActionOrItsZid() throws Exception {
	serve();
	storedLogin(true);
	// ZhuiType 1 carries an action id and ZhuiType 2 a ZID id; main dispatches either one as soon
	// as it starts.
	Intent push = new Intent().putExtra("ZhuiType", 1).putExtra("ZhuiID", 1004);
	main activity = start(push, a -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
	assertEquals("Offers", ((ActionItem) Shadows.shadowOf(activity)
		.getNextStartedActivity().getSerializableExtra("ActionItem")).title);
	push = new Intent().putExtra("ZhuiType", 2).putExtra("ZhuiID", 103);
	activity = start(push, a -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
	// The pushed ZID 103 opens tabs whose ZidInfo holds two items.
	assertEquals(2, ((ZidInfo) Shadows.shadowOf(activity).getNextStartedActivity()
		.getSerializableExtra("zidinfo")).items.size());
    }

    @Test
    public void backAsksAndLeavingEndsEveryActivity() throws Exception {
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	// The key event is passed as null, so this relies on main handling back by key code alone; the
	// confirm dialog then offers to leave.
	activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
	assertEquals(RuntimeEnvironment.getApplication().getString(R.string.leave_confirm),
		Shadows.shadowOf(dialog()).getMessage().toString());
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	// Idling the main looper runs the posted finishing work before isFinishing is checked.
	ShadowLooper.idleMainLooper();
	assertTrue(activity.isFinishing());
    }

    @Test
    public void newContentIsNotifiedAndOpensMainWithThePush() throws Exception {
	serve();
	storedLogin(true);
	main activity = start(null, MainTest::shown);
	// Showing main starts CheckNewService. The service is then built on its own, and its start
	// schedules a repeating alarm every 30 × 60000 ms, that is 30 minutes.
	Intent service = Shadows.shadowOf(activity).getNextStartedService();
	assertEquals(cn.ralrotra.client1807392.CheckNewService.class.getName(),
		service.getComponent().getClassName());
	Robolectric.buildService(cn.ralrotra.client1807392.CheckNewService.class).create()
		.startCommand(0, 1);
	assertEquals(30 * 60000L, Shadows.shadowOf((android.app.AlarmManager) activity
		.getSystemService(android.content.Context.ALARM_SERVICE)).getNextScheduledAlarm()
		.getIntervalMs());
	android.app.NotificationManager notifications = (android.app.NotificationManager)
		activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
	// The receiver is called directly to run the check. Its result arrives from the background, so
	// the test waits for a notification to be posted.
	new cn.ralrotra.client1807392.CheckAlarmReceiver().onReceive(activity, new Intent());
	waitFor(() -> Shadows.shadowOf(notifications).size() > 0);
	android.app.Notification notification = Shadows.shadowOf(notifications)
		.getAllNotifications().get(0);
	assertEquals("Spring sale: every cup at half price.",
		notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
	assertEquals("New at Client!", notification.extras.getCharSequence(
		android.app.Notification.EXTRA_TITLE).toString());
	// The id of the newest item, 12, is stored under lastID in the app's default preferences file.
	assertEquals("12", activity.getSharedPreferences("cn.ralrotra.client1807392_preferences", 0)
		.getString("lastID", ""));
	// The notification's pending intent opens AlarmAlert, which forwards to main as a push with
	// ZhuiType 1 and ZhuiID 1003.
	Intent alert = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
	cn.ralrotra.client1807392.AlarmAlert opened = Robolectric.buildActivity(
		cn.ralrotra.client1807392.AlarmAlert.class, alert).setup().get();
	Intent toMain = Shadows.shadowOf(opened).getNextStartedActivity();
	assertEquals(main.class.getName(), toMain.getComponent().getClassName());
	assertEquals(1003, toMain.getIntExtra("ZhuiID", 0));
	assertEquals(1, toMain.getIntExtra("ZhuiType", 0));

	// A second new item: the notification's tap now opens that one.
	Files.write(new File(data, "news.json").toPath(), ("[{\"id\": 13, \"content\": \"More\","
		+ " \"zhuiType\": 2, \"zhuiId\": 102}]").getBytes("UTF-8"));
	new cn.ralrotra.client1807392.CheckAlarmReceiver().onReceive(activity, new Intent());
	// The pending intent of the first notification is read again, so this expects its saved intent
	// to carry the new item's ZID, 102.
	waitFor(() -> Shadows.shadowOf(notification.contentIntent).getSavedIntent()
		.getIntExtra("ZhuiID", 0) == 102);
    }

    @Test
    public void theSocketPushRunsTheSameCheck() throws Exception {
	serve();
	cn.ralrotra.push.TuisongService push = Robolectric.buildService(
		cn.ralrotra.push.TuisongService.class).create().get();
	// The service is started with a null intent; the check it runs shows up as a broadcast to
	// CheckAlarmReceiver.
	push.onStartCommand(null, 0, 1);
	waitFor(() -> !Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
		.isEmpty());
	assertEquals(cn.ralrotra.client1807392.CheckAlarmReceiver.class.getName(), Shadows
		.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0)
		.getComponent().getClassName());
	push.onDestroy();
    }

    @Test
    public void theFirstStartOfADayShowsANoticeAndTheNextNone() throws Exception {
	serve();
	storedLogin(false);
	// On the first start of the day, with no notice date, main shows the server's notice and
	// stores its id, 1, under NotifyLastID.
	start(null, activity -> dialog() != null);
	AlertDialog notice = dialog();
	assertEquals("Thank you for installing the app.",
		Shadows.shadowOf(notice).getMessage().toString());
	assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("login", 0)
		.getString("NotifyLastID", ""));
	start(null, MainTest::shown);
	// The second start shows no new dialog: the latest dialog is still the same notice object.
	assertTrue(notice == dialog());
    }
}
