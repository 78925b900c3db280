/*
 * Opens each tool screen the way main's module page does: it fetches the page from StandIn's
 * server, builds it into a ModulePageLayout on a bare host activity, clicks the link in the sixth
 * child whose text matches the title, and builds the started screen from the recorded intent. Each
 * test then drives its screen through the app's own listeners and accessors, running the main
 * looper wherever results are posted back. The TemporaryFolder rule gives the file list and the
 * update check folders of their own, such as an empty folder for the server's data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import cn.ralrotra.client1807392.CShakeActivity;
import cn.ralrotra.client1807392.CheckNewService;
import cn.ralrotra.client1807392.FileListActivity;
import cn.ralrotra.client1807392.LocalSettingsActivity;
import cn.ralrotra.client1807392.MediaPlayerActivity;
import cn.ralrotra.client1807392.OptionListActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.modulepage.ModulePageLayout;

/** The tools, opened from the links of the stand-in server's module page as main shows it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Built anew for each test, since JUnit makes a new instance per test; it is the context and
     * the starter of every link's intent.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** The screen that the module page's link of that title opens, through ActionDispatcher. */
    private <T extends Activity> T open(Class<T> screen, String title) throws Exception {
	String url = ServerConfig.getServerUrl(host, "") + "/content/ZIDList.aspx?ZID=0";
	ModulePageLayout page = new ModulePageLayout(host, null);
	page.addModules(new ModulePage(new JSONObject(HttpHelper.fetch(host, url, 0, false, true))
		.getJSONObject("modules")));
	ViewGroup links = (ViewGroup) page.getChildAt(5);
	// Every matching link is clicked; with no match no intent is recorded and the check below
	// fails on a null intent.
	for(int i = 0; i < links.getChildCount(); i++) {
	    View link = links.getChildAt(i);
	    if(title.equals(((TextView) link.findViewById(R.id.text_modulary_tv)).getText().toString())) {
		link.performClick();
	    }
	}
	Intent intent = shadowOf(host).getNextStartedActivity();
	assertEquals(screen.getName(), intent.getComponent().getClassName());
	return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String dialogText() {
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	// Returns "" when no dialog has shown yet, so the waits below can poll it from the start.
	return dialog == null ? "" : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void optionsOpenTheFilesAndTheSettings() throws Exception {
	OptionListActivity options = open(OptionListActivity.class, "Options");
	// The options list has six rows: row 0 opens the file list, row 1 the settings and row 2 the
	// update check.
	assertEquals(6, options.listView.getAdapter().getCount());
	options.listView.getAdapter().getView(0, null, options.listView).performClick();
	assertEquals(FileListActivity.class.getName(),
		shadowOf(options).getNextStartedActivity().getComponent().getClassName());
	options.listView.getAdapter().getView(1, null, options.listView).performClick();
	assertEquals(LocalSettingsActivity.class.getName(),
		shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsAreSavedShownAndStopAndStartTheCheck() throws Exception {
	LocalSettingsActivity settings = Robolectric.buildActivity(LocalSettingsActivity.class)
		.setup().get();
	// Turning background notification off stops CheckNewService, and turning it back on starts it
	// again.
	change(settings, "bgnotification", false);
	assertEquals(CheckNewService.class.getName(),
		shadowOf(settings).getNextStoppedService().getComponent().getClassName());
	assertEquals("Off", settings.findPreference("bgnotification").getSummary());
	change(settings, "bgnotification", true);
	assertEquals(CheckNewService.class.getName(),
		shadowOf(settings).getNextStartedService().getComponent().getClassName());
	// A new interval restarts the check, which reads it on its start.
	change(settings, "interval", "60");
	assertEquals("1 hour", settings.findPreference("interval").getSummary());
	assertEquals(CheckNewService.class.getName(),
		shadowOf(settings).getNextStoppedService().getComponent().getClassName());
	assertEquals(CheckNewService.class.getName(),
		shadowOf(settings).getNextStartedService().getComponent().getClassName());
	change(settings, "vibrate", true);
	assertEquals("On", settings.findPreference("vibrate").getSummary());
	change(settings, "starttime", "23");
	// The start hour "23" shows as "23:00".
	assertEquals("23:00", settings.findPreference("starttime").getSummary());
	android.content.SharedPreferences saved = settings.getSharedPreferences(
		"cn.ralrotra.client1807392_preferences", 0);
	assertEquals("60", saved.getString("interval", ""));
	assertEquals("23", saved.getString("starttime", ""));
	assertTrue(saved.getBoolean("vibrate", false));
	assertTrue(saved.getBoolean("bgnotification", false));
    }

    private static void change(LocalSettingsActivity settings, String key, Object value) {
	Preference preference = settings.findPreference(key);
	// The listener is called directly and must accept the value; for strings the saved values read
	// back later show that the listener's own handling stores them.
	assertTrue(preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value));
	if(value instanceof Boolean) {
	    ((android.preference.CheckBoxPreference) preference).setChecked((Boolean) value);
	}
    }

    @Test
    public void theUpdateCheckShowsTheNewVersionTheServersMessageOrTheError() throws Exception {
	OptionListActivity options = open(OptionListActivity.class, "Options");
	// The same row view is reused for all three clicks, each with a different server state.
	View check = options.listView.getAdapter().getView(2, null, options.listView);
	check.performClick();
	// The server's data offers version 1.1, so the check shows it and waits for the positive
	// button.
	waitFor(() -> dialogText().contains("New version：1.1"));
	ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
		.performClick();
	// The button's handler posts the download's start, so the looper must run before the started
	// intent exists.
	ShadowLooper.idleMainLooper();
	assertEquals("http://127.0.0.1:8099/files/client-1.1.apk",
		shadowOf(options).getNextStartedActivity().getDataString());
	standIn.server.stop();
	// An empty data folder leaves the server with no newer version to offer, so the check says
	// this is the newest.
	standIn.data = folder.newFolder("empty");
	standIn.start();
	check.performClick();
	waitFor(() -> dialogText().equals("This is the newest version."));
	// With the server stopped the check fails and shows the update error.
	standIn.server.stop();
	check.performClick();
	waitFor(() -> dialogText().equals(options.getString(R.string.update_error)));
    }

    @Test
    public void theFileListOpensFoldersGoesUpAndAsksBeforeOpeningAFile() throws Exception {
	FileListActivity files = open(FileListActivity.class, "Files");
	// Index 0 of the file list data holds the folder being shown; the list starts at "/".
	assertEquals("/", FileListActivity.getFiles(files).get(0));
	File root = folder.newFolder("root");
	new File(root, "docs").mkdir();
	new File(root, "notes.txt").createNewFile();
	// Shows root's own listing: the parent row, the folder docs and the file notes.txt.
	FileListActivity.showFiles(files, root.getPath(), root.listFiles());
	row(files, 1).performClick();
	assertEquals(new File(root, "docs").getPath(), FileListActivity.getFiles(files).get(0));
	// docs is empty, so only the parent row is left.
	assertEquals(1, files.listView.getAdapter().getCount());
	// Row 0 leads to the parent folder.
	TextView up = (TextView) row(files, 0).findViewById(R.id.txtimage_title);
	assertEquals(files.getString(R.string.parent_folder), up.getText().toString());
	row(files, 0).performClick();
	assertEquals(root.getPath(), FileListActivity.getFiles(files).get(0));
	// Back in root, row 2 is the file, which asks for confirmation before opening.
	row(files, 2).performClick();
	assertEquals(files.getString(R.string.open_file_confirm), dialogText());
	ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
		.performClick();
	ShadowLooper.idleMainLooper();
	Intent view = shadowOf(files).getNextStartedActivity();
	// A .txt file opens with the text/plain type and its path as the data.
	assertEquals("text/plain", view.getType());
	assertTrue(view.getDataString().endsWith("/root/notes.txt"));
    }

    @Test
    public void anUnreadableFolderStaysClosed() throws Exception {
	FileListActivity files = open(FileListActivity.class, "Files");
	int count = files.listView.getAdapter().getCount();
	// A null listing, as File.listFiles returns for an unreadable folder, leaves both the path and
	// the rows as they were and shows a toast.
	FileListActivity.showFiles(files, "/secret", null);
	assertEquals("/", FileListActivity.getFiles(files).get(0));
	assertEquals(count, files.listView.getAdapter().getCount());
	assertEquals(files.getString(R.string.folder_unreadable), ShadowToast.getTextOfLatestToast());
    }

    private static View row(FileListActivity files, int position) {
	return files.listView.getAdapter().getView(position, null, files.listView);
    }

    @Test
    public void thePlayerPlaysPausesAndFollowsTheSeekBar() throws Exception {
	// Registers the tone with a duration of 200000 ms and no preparation delay, so the player
	// prepares on the next looper run.
	ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
		"http://127.0.0.1:8099/files/tone.wav"), new ShadowMediaPlayer.MediaInfo(200000, 0));
	MediaPlayerActivity player = open(MediaPlayerActivity.class, "Player");
	// Running the looper lets preparation finish, which starts playback and hides the loading
	// view.
	ShadowLooper.idleMainLooper();
	assertTrue(MediaPlayerActivity.getPlayer(player).isPlaying());
	assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(player).getVisibility());
	// Progress 50 seeks to 100000 ms, half of the 200000 ms duration.
	new MediaSeekBarChangeListener(player).onProgressChanged(MediaPlayerActivity
		.getSeekBar(player), 50, true);
	ShadowLooper.idleMainLooper();
	assertEquals(100000, MediaPlayerActivity.getPlayer(player).getCurrentPosition());
	// The timer task formats position and duration: 100000 ms is 1:40 and 200000 ms is 3:20.
	new MediaProgressTimerTask(new MediaPreparedListener(player)).run();
	ShadowLooper.idleMainLooper();
	assertEquals("1:40 / 3:20", MediaPlayerActivity.getTimeText(player).getText().toString());
	// The play button pauses a playing player.
	MediaPlayerActivity.getPlayButton(player).performClick();
	assertTrue(!MediaPlayerActivity.getPlayer(player).isPlaying());
	player.btn_left.performClick();
	assertTrue(player.isFinishing());
    }

    @Test
    public void aShakePlaysItsSoundAndShowsWhatTheServerFound() throws Exception {
	CShakeActivity shake = open(CShakeActivity.class, "Shake");
	// A sideways reading of 30 against gravity of 9.8 counts as a shake, which plays the sound and
	// asks the server.
	shake(shake, 30);
	assertTrue(shadowOf(CShakeActivity.getSoundPlayer(shake).soundPool)
		.wasResourcePlayed(R.raw.shake_sound));
	TextView first = (TextView) shake.findViewById(R.id.gallery_name1);
	TextView second = (TextView) shake.findViewById(R.id.gallery_name2);
	// The server's results fill the two gallery names; the wait is on the second, filled last.
	waitFor(() -> second.getText().toString().equals("Green tea cup"));
	assertEquals("Red tea cup", first.getText().toString());
	assertEquals(View.VISIBLE, shake.findViewById(R.id.shake_gallery).getVisibility());
	// A light move is no shake; the next shake finds the next ones.
	shake(shake, 1);
	// A sideways reading of 1 is no shake, so no new load starts and the loading view stays
	// hidden.
	assertEquals(View.GONE, shake.findViewById(R.id.shake_loading).getVisibility());
	// Calls the shake callback directly to fetch the next results: "Blue tea cup" comes first and
	// "Red tea cup" moves to second.
	new ShakeCallback(shake).onShake();
	waitFor(() -> first.getText().toString().equals("Blue tea cup"));
	assertEquals("Red tea cup", second.getText().toString());
    }

    /** An accelerometer reading of x sideways, with gravity downwards. */
    private static void shake(CShakeActivity activity, float x) {
	// Values are x, y and z in m/s², with 9.8 on z for gravity.
	CShakeActivity.getShakeDetector(activity).onSensorChanged(SensorEventBuilder.newBuilder()
		.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
		.setValues(new float[] { x, 0, 9.8f }).build());
    }
}
