/*
 * Keeps process-wide state for the app. onCreate publishes this object in a static field,
 * registers it for activity lifecycle callbacks, and starts the map manager and the WeChat API
 * with keys from string resources. Each activity joins a list when created and leaves it when
 * destroyed, so finishAllActivities can end every one still open.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.MapGeneralListener;

/** The app: keeps its open activities so that leaving ends them all. */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate, which Android runs before any activity of the process is created.
     */
    public static MyApplication instance;
    /** Set once the start has switched to a web mode (HTML or PhoneGap). */
    public static boolean webModeOpened;
    /**
     * Open activities in creation order; only the lifecycle callbacks below add to or remove from
     * it.
     */
    private final ArrayList<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
	super.onCreate();
	instance = this;
	// From here on every activity of the process passes through onActivityCreated and
	// onActivityDestroyed.
	registerActivityLifecycleCallbacks(this);
	mapManager = new BMapManager(this);
	mapManager.init(getString(R.string.mapKey), new MapGeneralListener());
	wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wxAppId), true);
	wxApi.registerApp(getString(R.string.wxAppId));
    }

    public void finishAllActivities() {
	// A copy is walked so that removals by onActivityDestroyed cannot change the list during the
	// loop.
	for(Activity activity : new ArrayList<Activity>(activities)) {
	    activity.finish();
	}
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	activities.add(activity);
    }

    public void onActivityDestroyed(Activity activity) {
	activities.remove(activity);
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** The map service, set up with the app's key. */
    public BMapManager mapManager;
    /** Cleared when the map service refuses the app's key. */
    public boolean permissionOk = true;

    /** WeChat's API: the share places that WeChat's app takes (ShareItemClickListener). */
    public static IWXAPI wxApi;
}
