/*
 * Opens the post form, the microblog page, the content page and the share screen as the app does,
 * through ActionDispatcher intents, and drives them against StandIn's server. message() waits for
 * a non-progress alert and then clears Robolectric's record of it, so each call waits for a new
 * dialog. form() builds ActionActivity from an intent and waits until it has loaded its fields
 * from the server; input() and button() then find the text box and the send or share button inside
 * contentLayout. MyApplication.wxApi is static and StandIn does not reset it, so the share tests
 * that need it absent set it to null themselves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.ShareActivity;
import cn.ralrotra.client1807392.WeiboDetailPageActivity;

/** The post form and the share screen, opened as the app opens them, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * The application is the context both for the intents and for the test's own fetches.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The message of the dialog that shows next, or its title where it offers choices. */
    private static String message() throws Exception {
	// dialog() skips progress dialogs and hidden ones, so this waits past a load's progress to the
	// answer.
	waitFor(() -> dialog() != null);
	AlertDialog dialog = dialog();
	// Without the reset the same dialog would stay the latest and still showing, and the next
	// message() would return it at once.
	ShadowAlertDialog.reset();
	CharSequence message = shadowOf(dialog).getMessage();
	// A dialog that offers choices has an empty message, so its title is returned instead.
	return String.valueOf(message.length() > 0 ? message : shadowOf(dialog).getTitle());
    }

    private static ActionActivity form(Intent intent) throws Exception {
	// Fails early if the tap opened some other screen than the form.
	assertEquals(ActionActivity.class.getName(), intent.getComponent().getClassName());
	ActionActivity form = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
	// The form loads its fields from the server off the main thread, so the looper must run until
	// loaded is set.
	waitFor(() -> form.loaded);
	return form;
    }

    /** The form of the module page's "Write to us", as main's list gives it. */
    private ActionActivity noteForm() throws Exception {
	// Action 3701 is the same form that aFormThatDidNotLoadLoadsOnRetry builds by hand with type
	// 8, titled "Write to us".
	return form(ActionDispatcher.intentFor(app, ImageUtil.findAction(app, true, 3701).item));
    }

    private static EditText input(ActionActivity form) {
	return (EditText) form.contentLayout.findViewById(R.id.action_compose_input);
    }

    private static String text(View view) {
	return ((TextView) view).getText().toString();
    }

    private static View button(ActionActivity form, String title) {
	// The last child: a form's row of buttons, or a post's button.
	View button = form.contentLayout.getChildAt(form.contentLayout.getChildCount() - 1);
	// Only the row's first button is ever returned, so a form whose matching button is not first
	// fails the title check.
	if(button instanceof android.widget.LinearLayout) {
	    button = ((android.widget.LinearLayout) button).getChildAt(0);
	}
	// Checking the title guards against a layout change silently picking the wrong view.
	assertEquals(title, text(button));
	return button;
    }

    @Test
    public void theMicroblogPagesCommentIsPostedAndListedBack() throws Exception {
	ActionItem post = new ActionItem();
	// Type 12 makes ActionDispatcher open WeiboDetailPageActivity for post 1111.
	post.type = 12;
	post.actionId = 1111;
	WeiboDetailPageActivity page = Robolectric.buildActivity(WeiboDetailPageActivity.class,
		ActionDispatcher.intentFor(app, post)).setup().get();
	// The page data arrives asynchronously; the secondary button is tapped only once the page has
	// data and has stopped loading.
	waitFor(() -> WeiboDetailPageActivity.getPageData(page) != null
		&& !WeiboDetailPageActivity.isLoading(page));
	WeiboDetailPageActivity.getSecondaryActionButton(page).performClick();
	ActionActivity form = form(shadowOf(page).getNextStartedActivity());
	assertEquals("Comment", text(form.titleText));
	// The server refuses a required field left empty.
	button(form, "Send").performClick();
	// The refusal is the server's own message for the empty required field, shown as the dialog's
	// message.
	assertEquals("Your comment must be filled in.", message());
	input(form).setText("Hello from the form");
	button(form, "Send").performClick();
	assertEquals("Your comment is posted.", message());
	// The replies list is fetched directly from the server to prove that the comment was stored,
	// not just acknowledged.
	String comments = HttpHelper.fetch(app, ServerConfig.getServerUrl(app, "")
		+ "/content/List.aspx?SourceID=replies-1&PageIndex=3&PageSize=5", 0, false, true);
	assertTrue(comments.contains("Hello from the form"));
    }

    @Test
    public void aPostKeepsToItsCharacterLimit() throws Exception {
	ActionActivity form = noteForm();
	EditText note = input(form);
	TextView count = (TextView) form.contentLayout.findViewById(R.id.action_compose_count);
	note.setText("short");
	// Under the limit the count reads length/140 in gray: "short" gives 5/140.
	assertEquals("5/140", text(count));
	assertEquals(form.getResources().getColor(R.color.gray_text), count.getCurrentTextColor());
	// 150 characters are cut to 140, and at exactly the limit the count turns red.
	note.setText(new String(new char[150]).replace('\0', 'x'));
	assertEquals(140, note.length());
	assertEquals("140/140", text(count));
	assertEquals(Color.RED, count.getCurrentTextColor());
    }

    @Test
    public void theSecondCatalogReloadsForTheFirstsChoice() throws Exception {
	ActionActivity form = noteForm();
	// The subject and topic catalogs are the spinners at children 3 and 5 of the form's content.
	Spinner subject = (Spinner) form.contentLayout.getChildAt(3);
	Spinner topic = (Spinner) form.contentLayout.getChildAt(5);
	// The topic list for the first subject arrives from the server with two entries.
	waitFor(() -> topic.getAdapter() != null && topic.getAdapter().getCount() == 2);
	assertEquals("Tea cups", topic.getAdapter().getItem(0));
	// Choosing the second subject makes the form fetch the topic list again, so the wait is on its
	// first entry changing.
	subject.setSelection(1);
	waitFor(() -> "Opening hours".equals(topic.getAdapter().getItem(0)));
	assertEquals("Delivery", topic.getAdapter().getItem(1));
    }

    @Test
    public void aPictureTakenIsSentWithTheFormAndClearEmptiesIt() throws Exception {
	ActionActivity form = noteForm();
	// The camera button needs external storage mounted to have somewhere to put the photo.
	ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	form.findViewById(R.id.action_camera).performClick();
	Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
	// The form reads the photo from camera.jpg in the app's external files folder, so the test
	// writes an 800 by 400 JPEG there, standing in for the camera.
	File file = new File(Environment.getExternalStorageDirectory(), "Android/data/"
		+ form.getPackageName() + "/files/camera.jpg");
	Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888).compress(
		Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
	// The result carries no data; the form takes the photo from the file itself.
	shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
	// The 800-pixel-wide photo is scaled down to 640 before it is sent.
	assertEquals(640, form.selectedImage.getWidth());
	assertEquals(View.VISIBLE, form.findViewById(R.id.action_picture).getVisibility());
	((EditText) form.contentLayout.getChildAt(1)).setText("Ann");
	input(form).setText("The blue cups, please.");
	button(form, "Send").performClick();
	assertEquals("Thank you, your note is sent.", message());
	// The server stored the picture under ID 1 at the scaled width of 640.
	assertEquals(640, HttpHelper.fetchBitmap(app, ServerConfig.getServerUrl(app, "")
		+ "/action/Picture.aspx?ID=1").getWidth());
	// Clear empties the text, drops the image, hides the preview and deletes the photo file.
	form.findViewById(R.id.action_clear).performClick();
	assertEquals("", text(input(form)));
	assertEquals(null, form.selectedImage);
	assertEquals(View.GONE, form.findViewById(R.id.action_picture).getVisibility());
	assertTrue(!file.exists());
    }

    @Test
    public void aFormThatDidNotLoadLoadsOnRetry() throws Exception {
	// Stopped before the form is built, so its first load fails and it offers Retry and Close.
	standIn.server.stop();
	ActionItem note = new ActionItem();
	note.type = 8;
	note.actionId = 3701;
	ActionActivity form = Robolectric.buildActivity(ActionActivity.class,
		ActionDispatcher.intentFor(app, note)).setup().get();
	waitFor(() -> dialog() != null);
	AlertDialog dialog = dialog();
	assertEquals("Retry", shadowOf(dialog).getItems()[0].toString());
	assertEquals("Close", shadowOf(dialog).getItems()[1].toString());
	// start() makes a new server on the same port, so the form's retry reaches it.
	standIn.start();
	shadowOf(dialog).clickOnItem(0);
	waitFor(() -> form.loaded);
	assertEquals("Write to us", text(form.titleText));
    }

    /** The share screen of the content page "Our story", through its share button. */
    private ShareActivity shareScreen() throws Exception {
	ContentShowActivity page = Robolectric.buildActivity(ContentShowActivity.class,
		ActionDispatcher.intentFor(app, ImageUtil.findAction(app, true, 3044).item))
		.setup().get();
	// titleInfo is set once the page's content has loaded, and only then does the share button
	// have something to share.
	waitFor(() -> page.titleInfo != null);
	page.findViewById(R.id.content_share).performClick();
	Intent share = shadowOf(page).getNextStartedActivity();
	// The share intent carries the page's title as "Title".
	assertEquals("Our story", share.getStringExtra("Title"));
	return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    private static void tapPlace(ShareActivity screen, int position) {
	ListView places = (ListView) screen.findViewById(R.id.manage_account_listview);
	// getChildAt needs the rows already laid out, which setup() has done; the position doubles as
	// the row id.
	places.performItemClick(places.getChildAt(position), position, position);
    }

    @Test
    public void aShareAsksTheServerForItsFormAndSendsIt() throws Exception {
	ShareActivity screen = shareScreen();
	tapPlace(screen, 0);
	// While MyApplication.wxApi is set, the first place answers that WeChat must be installed.
	assertEquals("Install WeChat to share there.", message());
	// Without WeChat's API, the share goes through the server.
	MyApplication.wxApi = null;
	tapPlace(screen, 0);
	// The share screen closes once it has started the form that the server gave for this place.
	waitFor(() -> screen.isFinishing());
	Intent opened = shadowOf(screen).getNextStartedActivity();
	// Place 0 is sent as ShareType 1, which the form's title shows as "WeChat friends".
	assertEquals(1, opened.getIntExtra("ShareType", 0));
	ActionActivity form = form(opened);
	assertEquals("WeChat friends", text(form.titleText));
	assertTrue(text(input(form)).startsWith("Our story"));
	button(form, "Share").performClick();
	assertEquals("Shared.", message());
    }

    @Test
    public void aRefusedShareShowsTheServersMessageAndAPictureKeepsItsAddress() throws Exception {
	// With wxApi null, place 1 also goes through the server.
	MyApplication.wxApi = null;
	ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, new Intent(app,
		ShareActivity.class).putExtra("ActionItem", new ActionItem())).setup().get();
	tapPlace(screen, 1);
	// An ActionItem with no title is refused with the server's message; the screen stays open and
	// its progress is dismissed.
	assertEquals("Nothing to share: the item has no title.", message());
	assertTrue(!screen.isFinishing());
	assertTrue(!ShareActivity.getProgressDialog(screen).isShowing());
	// a picture's address keeps its own query
	String picture = "/files/picture_red.png?w=2&h=3";
	ShareActivity cups = Robolectric.buildActivity(ShareActivity.class, new Intent(app,
		ShareActivity.class).putExtra("ActionItem", new ActionItem()).putExtra("Title", "Cups")
		.putExtra("ImageURL", picture)).setup().get();
	tapPlace(cups, 1);
	waitFor(cups::isFinishing);
	// The item at index 1 of the server's form list carries the picture's address, query included,
	// unchanged.
	assertEquals(picture, ((ActionItem) ((ShareResult) shadowOf(cups).getNextStartedActivity()
		.getSerializableExtra("ApiFormShowList")).items.get(1)).sourceId);
    }
}
