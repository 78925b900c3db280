/*
 * Performs the startup sequence, posting each UI step to the main activity's handler. It restores
 * or requests a login, saves the background notification setting and starts the configured push
 * service, checks a notice once per local day, then fetches the content list. Launch extras can
 * also open an action or content entry, and a page type of 1 or 2 starts a web mode activity and
 * ends the run early. Otherwise icon items are built and ContentUiUpdater is posted; failures post
 * error runnables instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import cn.ralrotra.client1807392.CheckNewService;
import cn.ralrotra.client1807392.HtmlModeActivity;
import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.PhoneGap;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.main;
import cn.ralrotra.push.TuisongService;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class StartupLoader implements Runnable {
    /**
     * Main activity whose fields (zidList, gridItems, actions) this loader fills and the posted
     * runnables read through it.
     */
    final main activity;
    
    public StartupLoader(main activity) {
	this.activity = activity;
    }

    @Override
    public final void run() {
	try {
	    ImageUtil.log("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");
	    
	    /**
	     * 1. LOGIN START
	     */
	    Handler handler = main.getHandler(activity);
	    // The handler is fetched once and reused for the login dialogs posted below.
	    handler.post(new StartupPostRunnable(this));

	    SharedPreferences loginSharedPreferences = activity.getSharedPreferences("login",
		    Activity.MODE_PRIVATE);
	    String loginStr = loginSharedPreferences.getString("loginstr", "");
	    // The stored login string is written to ServerConfig before any branch, so even an empty
	    // value replaces the previous one.
	    ServerConfig.loginString = loginStr;
	    // A stored login not yet flagged enters the app and sets the static flag; with no login,
	    // an empty puid shows the no-registration dialog and a non-empty one starts automatic
	    // registration; a stored login already flagged just enters the app again.
	    if(loginStr.equals("") == false && !main.loggedIn) {
		ImageUtil.log("has reg");
		main.loggedIn = true;
		ServerConfig.loginString = loginStr;
		main.enterApp(activity);
	    } else if(loginStr.equals("") && activity.getString(R.string.puid).equals("")) {
		ImageUtil.log("no reg,no reg");
		handler.post(new NoRegDialogListener(this));
	    } else if(loginStr.equals("") && !activity.getString(R.string.puid).equals("")) {
		ImageUtil.log("no reg,auto reg");
		handler.post(new AutoRegRunnable(this));
	    } else {
		ImageUtil.log("has login");
		ServerConfig.loginString = loginStr;
		main.enterApp(activity);
	    }

	    /**
	     * 2. LOGIN END
	     */

	    /* NOTIFY START */

	    Boolean notificationEnabled = activity.getString(R.string.bgNotification).equals("1");
	    // The flag is true only when the bgNotification resource is exactly "1", and it is saved
	    // on every run.
	    SharedPreferences.Editor loginEditor = loginSharedPreferences.edit();
	    loginEditor.putBoolean("bgnotification", notificationEnabled);
	    loginEditor.commit();

	    ImageUtil.log("loggedin = " + main.loggedIn);
	    // Because the dialog branches above do not set loggedIn, a run without a stored login
	    // starts no service here; pushMode "http" and "socket" each pick one service, skipped if
	    // already running.
	    if(main.loggedIn && notificationEnabled) {
		ImageUtil.log("start service------run");
		if(activity.getString(R.string.pushMode).equals("http")) {
		    if(!main.isServiceRunning(activity, "cn.ralrotra.client1807392.CheckNewService")) {
			activity.startService(new Intent(activity, CheckNewService.class));
		    }
		}
		if(activity.getString(R.string.pushMode).equals("socket")) {
		    if(!main.isServiceRunning(activity, "cn.ralrotra.push.TuisongService")) {
			activity.startService(new Intent(activity, TuisongService.class));
		    }
		}
	    }

	    ImageUtil.log("ZhuiDebug", "StartUpMonitor:Notify_Start");
	    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	    // Formatted with the default locale and time zone, so the once-per-day check follows the
	    // device's local day.
	    String today = dateFormat.format(new Date());
	    // The notice request runs at most once per local day; it asks for PageSize 1 after
	    // NotifyLastID and shows only the first returned item.
	    if(!loginSharedPreferences.getString("NotifyLastCheckDate", "").equals(today)) {
		String lastId = loginSharedPreferences.getString("NotifyLastID", "");
		String urlNotify = ServerConfig.getServerUrl(activity, "") + "/utility/Notify."
			+ ServerConfig.pageExtension + "?LastID=" + lastId + "&PageSize=" + 1;
		urlNotify += ServerConfig.getCommonParams(activity);
		NotifyResult notifyResult = new NotifyResult(HttpHelper
			.fetch(activity, urlNotify, 0, true, true));
		if(notifyResult.items.size() > 0) {
		    String title = notifyResult.items.get(0).title;
		    String notify = notifyResult.items.get(0).content;
		    String url = String.valueOf(notifyResult.items.get(0).id);
		    Handler handlerNotify = main.getHandler(activity);
		    handlerNotify.post(new NotifyRunnable(this, notify, title, url, today));
		}
	    }
	    // The date is stored after the check whether or not a notice came back, which keeps the
	    // request from repeating the same day.
	    SharedPreferences.Editor editorNotify = activity.getSharedPreferences("login",
		    Activity.MODE_PRIVATE).edit();
	    editorNotify.putString("NotifyLastCheckDate", today);
	    editorNotify.commit();

	    /* NOTIFY END */

	    try {
		ImageUtil.log("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
		int picWidth = DensityUtil.picWidth(activity);
		// The signature uses the login string set above, so this step must follow the login
		// branch.
		String s = main.signValue(activity, ServerConfig.loginString);
		String urlZidList = ServerConfig.getServerUrl(activity, "") + "/content/ZIDList."
			+ ServerConfig.pageExtension;
		urlZidList += "?ZID=0";
		urlZidList += "&TEXTHTML=" + 1;
		urlZidList += "&PicWidth=" + picWidth;
		urlZidList += ServerConfig.getCommonParams(activity);
		urlZidList += "&softsign=" + s;
		urlZidList += "&AllowDynaPage=" + 1;
		urlZidList += "&PageSize=20";
		ImageUtil.log("url = " + urlZidList);
		// The parsed result replaces activity.zidList, which every later step and ContentUiUpdater
		// read.
		activity.zidList = new ZidListResult(HttpHelper.fetch(activity, urlZidList, 0, true,
			false));

		// ZhuiType 1 opens the action with that ZhuiID and ZhuiType 2 opens the matching content
		// entry; a bundle without these keys yields 0 for the ints, which matches neither type.
		Bundle bundle = activity.getIntent().getExtras();
		if(bundle != null) {
		    ContentInfo tuisong2 = new ContentInfo();
		    tuisong2.scid = bundle.getInt("SCID");
		    tuisong2.softId = bundle.getInt("SoftID");
		    tuisong2.newLastId = bundle.getLong("NewLastID");
		    tuisong2.newContent = bundle.getString("NewContent");
		    tuisong2.zhuiType = bundle.getInt("ZhuiType");
		    tuisong2.zhuiId = bundle.getInt("ZhuiID");
		    ImageUtil.log("TuisongService", "tuisong = " + tuisong2);
		    ImageUtil.log("TuisongService", "getTuisongMSG");
		    if(tuisong2.zhuiType == 1) {
			ActionItem action = ImageUtil.findAction(activity, true,
				tuisong2.zhuiId).item;
			if(action != null) {
			    Handler handlerTuiSong = main.getHandler(activity);
			    handlerTuiSong.post(new TuisongShowRunnable(this, action));
			}
		    } else if(tuisong2.zhuiType == 2) {
			ZidInfo zidInfo2 = ImageUtil.findZidInfo(activity, tuisong2.zhuiId, true,
				false);
			if(zidInfo2 != null && zidInfo2.items != null && zidInfo2.items.size() > 0) {
			    Handler handlerOpenZid = main.getHandler(activity);
			    handlerOpenZid.post(new OpenZidRunnable(this, zidInfo2));
			}
		    }
		}

		// Page types 1 and 2 start a web mode activity with CLEAR_TOP and return at once, so icon
		// building and ContentUiUpdater never run; other types fall through.
		if(activity.zidList.page != null) {
		    switch (activity.zidList.page.type) {
		    case 1:
			MyApplication.webModeOpened = true;
			Intent htmlIntent = new Intent(activity, HtmlModeActivity.class);
			htmlIntent.putExtra("WebModeInfo", activity.zidList.page);
			htmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(htmlIntent);
			return;
		    case 2:
			MyApplication.webModeOpened = true;
			Intent intent = new Intent(activity, PhoneGap.class);
			intent.putExtra("WebModeInfo", activity.zidList.page);
			intent.putExtra("url", "file:///android_asset/www/" + activity.zidList.page.url);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			return;
		    }
		}
		ImageUtil.log("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");
	    } catch (Exception e) {
		main.setLoading(activity, false);
		e.printStackTrace();
		Handler handlerException = main.getHandler(activity);
		handlerException.post(new LoadErrorRunnable(this, e));
		return;
	    }
	    // Published to the static ServerConfig.zidList before the activity's actions are set.
	    ServerConfig.zidList = activity.zidList.zidInfos;
	    activity.setActions(activity.zidList.actions);
	    int size = activity.zidList.zidInfos.size();
	    // Icon items are built only when there is no html and no modules, the same test
	    // ContentUiUpdater uses to pick the list or grid view.
	    if(activity.zidList.html.equals("") && activity.zidList.modules == null) {
		// Cleared first so a rerun of the loader does not append duplicates.
		activity.gridItems.clear();

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		display.getMetrics(displaymetrics);
		ImageUtil.log("ZhuiDebug", "displaymetrics.density:"
			+ displaymetrics.density);
		for(int i = 0; i < size; ++i) {
		    // Each item is added before it is filled, so gridItems keeps the order of zidInfos
		    // whatever the image source.
		    HashMap<String, Object> item = new HashMap<String, Object>();
		    activity.gridItems.add(item);
		    String itemTitle = activity.zidList.zidInfos.get(i).title;
		    String itemComment = activity.zidList.zidInfos.get(i).summary;
		    // 资源中有此图标
		    int id = DensityUtil.getDrawableId(activity, "icon"
			    + activity.zidList.zidInfos.get(i).id + "_64x64");
		    // A zero id sends the loop to the cached or downloaded icon; any other id decodes the
		    // bundled drawable.
		    if(id == 0) {
			// 无图标
			String url = activity.zidList.zidInfos.get(i).iconUrl;
			// The {0} placeholder in iconUrl becomes a size picked from screen density: 0.75 gives
			// 48x48, 1.5 gives 96x96, 2 gives 128x128, and 1 or any other density gives 64x64.
			if(displaymetrics.density == 0.75) {
			    url = url.replace("{0}", "48x48");
			} else if(displaymetrics.density == 1) {
			    url = url.replace("{0}", "64x64");
			} else if(displaymetrics.density == 1.5) {
			    url = url.replace("{0}", "96x96");
			} else if(displaymetrics.density == 2) {
			    url = url.replace("{0}", "128x128");
			} else {
			    url = url.replace("{0}", "64x64");
			}
			// The cache name joins the entry's cacheKey with a hash of the final URL, so a
			// different size or URL yields a different file.
			String iconfileName = "ZHUI_ICONCACHE_"
				+ activity.zidList.zidInfos.get(i).cacheKey + "_"
				+ DensityUtil.hashName(url) + ".png";
			if(activity.getFileStreamPath(iconfileName).exists()) {
			    ImageUtil.log("ZhuiDebug", "StartUpMonitor:Icon_1_" + i);
			    // 文件存在
			    Bitmap bmp = BitmapFactory.decodeFile(activity.getFileStreamPath(
				    iconfileName).getAbsolutePath());
			    item.put("ItemImage", bmp);
			    item.put("ItemText", itemTitle);
			    item.put("ItemComment", itemComment);
			    ImageUtil.log("ZhuiDebug", "StartUpMonitor:Icon_2_" + i);
			} else {
			    // 文件不存在
			    Handler handlerIcon = main.getHandler(activity);
			    // IconLoadRunnable is posted with the title first; fetchBitmap returns the bitmap
			    // directly, so this thread waits for each download in turn.
			    handlerIcon.post(new IconLoadRunnable(this, itemTitle));
			    Bitmap bmp = HttpHelper.fetchBitmap(activity, url);
			    item.put("ItemImage", bmp);
			    item.put("ItemText", itemTitle);
			    item.put("ItemComment", itemComment);
			    FileOutputStream localFileOutputStream = activity.openFileOutput(iconfileName,
				    Context.MODE_PRIVATE);
			    // The stream is closed in finally even if compress throws.
			    try {
				bmp.compress(Bitmap.CompressFormat.PNG, 90, localFileOutputStream);
			    } finally {
				localFileOutputStream.close();
			    }
			}
		    } else {
			// 有图标
			Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), id);
			item.put("ItemImage", icon);
			item.put("ItemText", itemTitle);
			item.put("ItemComment", itemComment);
		    }
		}
	    }

	    ImageUtil.log("ZhuiDebug", "StartUpMonitor:Notify_End");

	    ImageUtil.log("ZhuiDebug", "StartUpMonitor:ContentLoad_Start");

	    Handler handlerOnLoaded = main.getHandler(activity);
	    // ContentUiUpdater reads gridItems, actions and zidList, so it is posted only after all of
	    // them are filled.
	    handlerOnLoaded.post(new ContentUiUpdater(this)); // will redraw contents
	} catch (Exception e) {
	    e.printStackTrace();
	    main.setLoading(activity, false);
	    Handler handler = main.getHandler(activity);
	    handler.post(new StartupErrorListener(this, e));
	    return;
	}
	ImageUtil.log("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
    }
}
