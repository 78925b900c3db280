/*
 * Runs the app's main screen. onCreate finds the list, grid, action grid, web view and loading
 * note, shows the note and starts StartupLoader on a new thread. The static helpers let that
 * loader and other classes reach this activity's views, handler and state. current holds the last
 * created instance for setContentVisible, and a successful result for request 1 repeats the same
 * load.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client1807392.modulepage.ModulePageLayout;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.LeaveConfirmListener;
import unnamed.LoadingNoteRunnable;
import unnamed.StartupLoader;
import unnamed.ZidListResult;

/**
 * The main screen: loads the app's content list from the server (StartupLoader) and shows it as
 * a list, a grid, an HTML page or a module page, with the bottom action bar.
 */
public class main extends Activity {
    /** Set once a stored login has been found or made. */
    public static boolean loggedIn;
    /**
     * Set in onCreate, so setContentVisible always works on the main screen created last.
     */
    private static main current;

    public ZidListResult zidList;
    /** The entries' icons, titles and comments, as the list and grid show them. */
    public final ArrayList<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();
    /**
     * setActions replaces this with a copy, so later changes to the caller's list do not reach it.
     */
    public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
    public ListView itemList;
    public GridView itemGrid;
    public GridView actionGrid;
    public WebView webView;
    /**
     * Created along with the activity on the UI thread, so anything posted to it runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    public TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	current = this;
	setContentView(R.layout.main_screen);
	itemList = (ListView) findViewById(R.id.item_list);
	itemGrid = (GridView) findViewById(R.id.item_grid);
	actionGrid = (GridView) findViewById(R.id.action_grid);
	webView = (WebView) findViewById(R.id.main_web);
	loadingText = (TextView) findViewById(R.id.loading_text);
	// The note goes up before the loader thread starts, so it is showing for the whole load.
	setLoading(this, true);
	new Thread(loadContentTask(this)).start();
    }

    /** Back asks before leaving; leaving ends every activity of the app. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	if(keyCode != KeyEvent.KEYCODE_BACK) {
	    return super.onKeyDown(keyCode, event);
	}
	new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
		.setMessage(R.string.leave_confirm)
		.setPositiveButton(R.string.ok, new LeaveConfirmListener(this))
		.setNegativeButton(R.string.cancel, null).show();
	// Returning true consumes Back, so the activity stays open unless the dialog is confirmed.
	return true;
    }

    public void setActions(ArrayList<ActionItem> list) {
	actions = new ArrayList<ActionItem>(list);
    }

    public static Handler getHandler(main activity) {
	return activity.handler;
    }

    /** Shows or hides the loading note; callable from any thread. */
    public static void setLoading(main activity, boolean loading) {
	// runOnUiThread runs the change at once when called on the UI thread and posts it from any
	// other thread.
	activity.runOnUiThread(new LoadingNoteRunnable(activity, loading));
    }

    /** Shows what is loading, such as the title whose icon is being fetched. */
    public static void setLoadingText(main activity, String text) {
	// Sets the text directly, so it must be called on the UI thread.
	activity.loadingText.setText(text);
    }

    public static void setContentVisible(boolean visible) {
	// Switches the view with id main of the last created screen; GONE also frees its layout space.
	current.findViewById(R.id.main).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void enterApp(main activity) {
	loggedIn = true;
    }

    public static Runnable loadContentTask(main activity) {
	return new StartupLoader(activity);
    }

    public static boolean isServiceRunning(Context context, String className) {
	ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	// Checks at most 100 running services and needs an exact match on the full class name.
	for(ActivityManager.RunningServiceInfo service : manager.getRunningServices(100)) {
	    if(service.service.getClassName().equals(className)) {
		return true;
	    }
	}
	return false;
    }

    /** The app's signature of a login, which the server's content list asks for. */
    public static String signValue(Context context, String login) {
	// softId comes first and the login second, and DensityUtil.hashName is applied to the joined
	// string.
	return DensityUtil.hashName(context.getString(R.string.softId) + login);
    }

    public static View getHeaderView(main activity) {
	return activity.findViewById(R.id.header);
    }

    public static ModulePageLayout getModuleHost(main activity) {
	return (ModulePageLayout) activity.findViewById(R.id.module_page);
    }

    /** A login or registration from the no-login dialog (request 1) loads the content again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	// Other requests and cancelled results leave the screen as it is.
	if(requestCode == 1 && resultCode == RESULT_OK) {
	    setLoading(this, true);
	    new Thread(loadContentTask(this)).start();
	}
    }
}
