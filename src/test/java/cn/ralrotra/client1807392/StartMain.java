/*
 * Runs the app against StandInServer on its data folder and prints every visible text of the main
 * screen, and of a dialog showing over it. The server stops in finally, so its port is freed even
 * when start fails.
 */
package cn.ralrotra.client1807392;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import stubserver.StandInServer;

/**
 * Not a test: starts the program as a user would, on the stand-in server, and prints what the
 * main screen shows. Run with: mvn test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() throws Exception {
	StandInServer server = new StandInServer(StandInServer.PORT, new File("stubs/server/data"));
	server.start();
	try {
	    main screen = Robolectric.buildActivity(main.class).setup().get();
	    // Polls up to 300 times at 20 ms, about six seconds, running queued main-thread work each
	    // time until the main view shows.
	    for(int i = 0; i < 300 && screen.findViewById(R.id.main).getVisibility() != View.VISIBLE; i++) {
		Thread.sleep(20);
		ShadowLooper.idleMainLooper();
	    }
	    // A further half second lets work started by the first screen finish before printing.
	    Thread.sleep(500);
	    ShadowLooper.idleMainLooper();
	    System.out.println("\n===== the main screen =====");
	    print(screen.getWindow().getDecorView(), "");
	    Dialog dialog = ShadowDialog.getLatestDialog();
	    if(dialog != null && dialog.isShowing()) {
		System.out.println("===== over it, a dialog =====");
		print(dialog.getWindow().getDecorView(), "");
	    }
	} finally {
	    server.stop();
	}
    }

    /** The visible texts under view, indented by depth. */
    private static void print(View view, String indent) {
	// An invisible view hides its whole subtree, so nothing beneath it is printed.
	if(view.getVisibility() != View.VISIBLE) {
	    return;
	}
	if(view instanceof TextView && ((TextView) view).getText().length() > 0) {
	    System.out.println(indent + ((TextView) view).getText());
	}
	if(view instanceof ViewGroup) {
	    for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
		print(((ViewGroup) view).getChildAt(i), indent + "  ");
	    }
	}
    }
}
