/*
 * Drives the register, login, user name, password, account list and user info screens by filling
 * their fields and pressing their buttons, against the server that the StandIn rule runs. Each
 * test reads and writes the login preferences and the static ServerConfig.loginString, which
 * registered sets as the app would; waitFor from StandIn waits on background replies, and tests
 * with nothing positive to wait for sleep and run the main looper instead. Several tests also
 * check that no password text appears in what the server was asked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.ralrotra.client1807392.ChangePasswordActivity;
import cn.ralrotra.client1807392.ChangeUsernameActivity;
import cn.ralrotra.client1807392.LoginActivity;
import cn.ralrotra.client1807392.ManageAccountActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.RegActivity;
import cn.ralrotra.client1807392.UserInfoActivity;
import cn.ralrotra.client1807392.main;

/** The account screens through their own buttons, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void noticeSeen() throws Exception {
	// Stores today's date, in year-month-day form, under NotifyLastCheckDate before each test.
	login().edit().putString("NotifyLastCheckDate", new SimpleDateFormat("yyyy-MM-dd")
		.format(new Date())).commit();
    }

    private static SharedPreferences login() {
	return RuntimeEnvironment.getApplication().getSharedPreferences("login", 0);
    }

    /** Registers on the server and stores the login as the app does. */
    private static void registered(String name) throws Exception {
	// Posts the password in the body, with the name in the query, and keeps the login string that
	// UsernameEditResult reads from the reply.
	String url = ServerConfig.getServerUrl(RuntimeEnvironment.getApplication(), "")
		+ "/passport/UserReg.aspx?UserName=" + name;
	ServerConfig.loginString = new UsernameEditResult(HttpHelper.post(url, "PassWord=secret"))
		.loginString;
	// loginstr and username are the keys the login screens are checked to write below, so screens
	// built afterwards start logged in as that user.
	login().edit().putString("loginstr", ServerConfig.loginString).putString("username", name)
		.commit();
    }

    private static AlertDialog dialog() {
	return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
	return shadowOf(dialog()).getMessage().toString();
    }

    /** Fills the fields of the screen in order, then presses its button. */
    private static void submit(Activity screen, int button, int[] fields, String... texts) {
	for(int i = 0; i < fields.length; i++) {
	    ((EditText) screen.findViewById(fields[i])).setText(texts[i]);
	}
	screen.findViewById(button).performClick();
    }

    private static final int[] LOGIN = { R.id.login_username, R.id.login_password };
    private static final int[] REG = { R.id.reg_username, R.id.reg_password, R.id.reg_phone,
	    R.id.reg_email };

    /**
     * Takes the next started activity off Robolectric's queue, so each call sees a new one; it
     * fails if nothing was started.
     */
    private static String opened(Activity from) {
	return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theNoLoginDialogOpensLoginAndRegisterAndMainEntersWithTheNewLogin()
	    throws Exception {
	main home = Robolectric.buildActivity(main.class).setup().get();
	// With no stored login, main shows a dialog whose positive button opens login and whose
	// neutral button opens registration for result code 1.
	waitFor(() -> dialog() != null);
	AlertDialog noLogin = dialog();
	noLogin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	ShadowLooper.idleMainLooper();
	assertEquals(LoginActivity.class.getName(), opened(home));
	noLogin.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
	ShadowLooper.idleMainLooper();
	ShadowActivity.IntentForResult toReg = shadowOf(home).getNextStartedActivityForResult();
	assertEquals(1, toReg.requestCode);
	RegActivity reg = Robolectric.buildActivity(RegActivity.class, toReg.intent).setup().get();
	// Name, password, phone and an empty email; registration finishes with RESULT_OK and stores
	// the new login string, 36 characters long.
	submit(reg, R.id.reg_submit, REG, "ann", "secret", "555 123", "");
	waitFor(reg::isFinishing);
	assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
	assertEquals("ann", login().getString("username", ""));
	assertEquals(ServerConfig.loginString, login().getString("loginstr", ""));
	assertEquals(36, ServerConfig.loginString.length());
	// Handing the result back to main must log it in with the new login.
	shadowOf(home).receiveResult(toReg.intent, Activity.RESULT_OK, null);
	waitFor(() -> main.loggedIn);
	assertFalse(standIn.server.asked.toString().contains("secret"));
    }

    @Test
    public void registrationRefusesATakenName() throws Exception {
	registered("ann");
	// Clearing the preferences leaves the name taken on the server but no stored login.
	login().edit().clear().commit();
	RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
	submit(reg, R.id.reg_submit, REG, "ann", "other", "", "bob@example.com");
	// There is no success to wait for, so a fixed half second passes before checking that the
	// screen stayed open and stored nothing.
	Thread.sleep(500);
	ShadowLooper.idleMainLooper();
	assertFalse(reg.isFinishing());
	assertEquals("", login().getString("loginstr", ""));
    }

    @Test
    public void loginStoresTheLogin() throws Exception {
	registered("ann");
	String first = ServerConfig.loginString;
	login().edit().clear().commit();
	ServerConfig.loginString = "";
	LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
	// The padded password still logs in, and the login string matches the one registration gave.
	submit(screen, R.id.login_button, LOGIN, "ann", " secret ");
	waitFor(screen::isFinishing);
	assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
	assertEquals(first, ServerConfig.loginString);
	assertEquals(first, login().getString("loginstr", ""));
	assertEquals("ann", login().getString("username", ""));
	assertFalse(standIn.server.asked.toString().contains("secret"));
    }

    @Test
    public void aFailedLoginSaysWhy() throws Exception {
	registered("ann");
	LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
	// A blank password raises no dialog within 300 ms.
	submit(screen, R.id.login_button, LOGIN, "ann", " ");
	Thread.sleep(300);
	ShadowLooper.idleMainLooper();
	assertTrue(dialog() == null);
	// A wrong password shows the server's message in a dialog.
	submit(screen, R.id.login_button, LOGIN, "ann", "wrong");
	waitFor(() -> dialog() != null);
	assertEquals("Wrong user name or password.", message());
	// With the server stopped, the same screen shows the network error and stays open.
	standIn.server.stop();
	submit(screen, R.id.login_button, LOGIN, "ann", "secret");
	waitFor(() -> message().equals(screen.getString(R.string.account_network_error)));
	assertFalse(screen.isFinishing());
    }

    @Test
    public void mainLeadsToTheAccountScreens() throws Exception {
	registered("ann");
	main home = Robolectric.buildActivity(main.class).setup().get();
	waitFor(() -> main.getModuleHost(home).getChildCount() > 0);
	ArrayList<View> links = new ArrayList<View>();
	// The module page's My account link is a text whose parent view takes the tap.
	main.getModuleHost(home).findViewsWithText(links, "My account",
		View.FIND_VIEWS_WITH_TEXT);
	((View) links.get(0).getParent()).performClick();
	Intent toAccounts = shadowOf(home).getNextStartedActivity();
	ManageAccountActivity accounts = Robolectric.buildActivity(ManageAccountActivity.class,
		toAccounts).setup().get();
	ListView list = accounts.accountListView;
	assertEquals(4, list.getAdapter().getCount());
	Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class,
		LoginActivity.class, UserInfoActivity.class };
	// The four account entries open their screens in list order.
	for(int i = 0; i < 4; i++) {
	    list.performItemClick(null, i, i);
	    assertEquals(screens[i].getName(), opened(accounts));
	}
    }

    @Test
    public void aNewUserNameNeedsThePasswordAndGivesANewLogin() throws Exception {
	registered("ann");
	// The second registration is the stored login, so the first name is taken.
	registered("bob");
	String old = ServerConfig.loginString;
	int[] fields = { R.id.username_edit_password, R.id.username_edit_new };
	ChangeUsernameActivity screen = Robolectric.buildActivity(ChangeUsernameActivity.class)
		.setup().get();
	// A wrong password and then a taken name each show a toast and leave the screen open; the
	// right password with a free name renames, finishes and replaces the stored login string.
	submit(screen, R.id.username_edit_submit, fields, "wrong", "bobby");
	waitFor(() -> "The password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
	submit(screen, R.id.username_edit_submit, fields, "secret", "ann");
	waitFor(() -> "The user name ann is taken.".equals(ShadowToast.getTextOfLatestToast()));
	assertFalse(screen.isFinishing());
	submit(screen, R.id.username_edit_submit, fields, "secret", "bobby");
	waitFor(() -> "Your user name is bobby.".equals(ShadowToast.getTextOfLatestToast())
		&& screen.isFinishing());
	assertEquals("bobby", login().getString("username", ""));
	assertFalse(old.equals(ServerConfig.loginString));
	assertEquals(ServerConfig.loginString, login().getString("loginstr", ""));
	assertFalse(standIn.server.asked.toString().contains("secret"));
    }

    @Test
    public void aNewPasswordNeedsTheOldOne() throws Exception {
	registered("ann");
	int[] fields = { R.id.old_password, R.id.new_password };
	ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class)
		.setup().get();
	submit(screen, R.id.change_password_submit, fields, "wrong", "better");
	waitFor(() -> "The old password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
	assertFalse(screen.isFinishing());
	// After the change, logging in with the new password succeeds, and neither password appears in
	// what the server was asked.
	submit(screen, R.id.change_password_submit, fields, "secret", "better");
	waitFor(() -> "The password is changed.".equals(ShadowToast.getTextOfLatestToast())
		&& screen.isFinishing());
	LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
	submit(again, R.id.login_button, LOGIN, "ann", "better");
	waitFor(again::isFinishing);
	assertFalse(standIn.server.asked.toString().matches("(?s).*(secret|better).*"));
    }

    @Test
    public void userInfoShowsTheUserAndLogsOutOrIn() throws Exception {
	registered("ann");
	UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
	assertEquals("User name：ann", ((TextView) info.findViewById(R.id.userinfo_name))
		.getText().toString());
	assertEquals("Password：not stored", ((TextView) info.findViewById(
		R.id.userinfo_password)).getText().toString());
	// While logged in, the button asks to confirm logout; confirming finishes the screen and
	// empties both the static login string and the stored one.
	info.findViewById(R.id.userinfo_login).performClick();
	assertEquals(info.getString(R.string.account_logout_confirm), message());
	dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	ShadowLooper.idleMainLooper();
	assertTrue(info.isFinishing());
	assertEquals("", ServerConfig.loginString);
	// The default x shows the key is kept with an empty value rather than removed.
	assertEquals("", login().getString("loginstr", "x"));
	info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
	// Logged out, the same button reads as log in, and its dialog's neutral button opens
	// registration and closes the screen.
	TextView button = (TextView) info.findViewById(R.id.userinfo_login);
	assertEquals(info.getString(R.string.account_userinfo_login), button.getText().toString());
	button.performClick();
	dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
	ShadowLooper.idleMainLooper();
	assertEquals(RegActivity.class.getName(), opened(info));
	assertTrue(info.isFinishing());
    }
}
