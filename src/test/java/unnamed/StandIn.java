/*
 * A JUnit rule that gives each test a new StandInServer on its data folder, after clearing the
 * app's static login and ZID state, and stops the server after the test. A test may stop the
 * server, point data at another folder and call start() again, which makes a new server on the
 * same port. dialog() and waitFor() are the helpers that the tests share for reading alerts and
 * waiting on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cn.ralrotra.client1807392.main;
import stubserver.StandInServer;

/**
 * The stand-in server on its data, started for each test, with the app's state of a fresh start;
 * and a wait on the main looper.
 */
public class StandIn extends ExternalResource {
    public StandInServer server;
    /** The server's data: a test may point it at a copy of its own, then start it again. */
    public File data = new File("stubs/server/data");

    @Override
    protected void before() throws Exception {
	// These are static, so they would survive from one test to the next; clearing them makes each
	// test start logged out with no ZIDs.
	ServerConfig.zidList.clear();
	ServerConfig.loginString = "";
	main.loggedIn = false;
	start();
    }

    /** Starts the server, as before each test, or again after a test stopped it. */
    public void start() throws Exception {
	// A stopped server is replaced rather than restarted, on the same port, so URLs the app has
	// already built stay valid.
	server = new StandInServer(StandInServer.PORT, data);
	server.start();
    }

    /** Stops the server and points it at a copy of its data in folder, for a test to change. */
    public void copyTo(File folder) throws Exception {
	server.stop();
	// Only top-level files and the files folder one level down are copied; data points at the copy
	// only after all of it is in place.
	for(File file : data.listFiles()) {
	    if(file.isFile()) {
		Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
	    }
	}
	new File(folder, "files").mkdir();
	for(File file : new File(data, "files").listFiles()) {
	    Files.copy(file.toPath(), new File(folder, "files/" + file.getName()).toPath());
	}
	// The server stays stopped; a test must call start() to serve the copy.
	data = folder;
    }

    @Override
    protected void after() {
	server.stop();
    }

    /** The dialog on show, other than a load's progress, or null. */
    public static AlertDialog dialog() {
	AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
	// ProgressDialog extends AlertDialog, so it is excluded by type as well as hidden dialogs.
	return dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing() ? null
		: dialog;
    }

    /** Runs the main looper until the condition holds, for six seconds at most, then checks it. */
    public static void waitFor(BooleanSupplier until) throws InterruptedException {
	// 300 rounds of 20 ms give about six seconds; each round runs the main looper's pending tasks
	// so results posted from background threads arrive.
	for(int i = 0; i < 300 && !until.getAsBoolean(); i++) {
	    Thread.sleep(20);
	    ShadowLooper.idleMainLooper();
	}
	// The final check fails the test if the condition never held.
	assertTrue(until.getAsBoolean());
    }
}
