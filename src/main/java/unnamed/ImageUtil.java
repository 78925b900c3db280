/*
 * Shared helpers for logging under one tag, building picture addresses, parsing page links into
 * UrlAction, and dialogs. Actions and ZID entries are looked up first in ServerConfig.zidList,
 * then optionally on the server. The content-list and detail-page requests go through
 * HttpHelper.fetch with its cache. The lookups and loaders block on the network, so they belong
 * off the UI thread, while the dialog helpers must run on it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;

/** Logging, picture addresses and the plain dialogs that many screens show. */
public final class ImageUtil {
    /**
     * Every message from the one-argument log goes under this tag.
     */
    public static final String TAG = "Client";

    public static void log(String message) {
	log(TAG, message);
    }

    public static void log(String tag, String message) {
	Log.d(tag, message);
    }

    /**
     * The address of a picture at the given size in pixels, 0 meaning the picture's own size. A
     * path on the app's server gets the server's address in front.
     */
    public static String getImageUrl(Context context, String url, int width, int height) {
	// A null or empty url gives an empty string, with no server prefix or size added.
	if(url == null || url.equals("")) {
	    return "";
	}
	// Only paths starting with "/" get the server's base; full addresses are left as they are.
	if(url.startsWith("/")) {
	    url = ServerConfig.getServerUrl(context, "") + url;
	}
	if(width > 0 || height > 0) {
	    // For "/p.jpg" at 120 by 0 the result is the server base plus "/p.jpg?w=120&h=0"; for
	    // "/p.jpg?id=1" at 50 by 50 it ends "?id=1&w=50&h=50". When both sizes are 0, nothing is
	    // added.
	    url += (url.contains("?") ? "&" : "?") + "w=" + width + "&h=" + height;
	}
	return url;
    }

    /** A square picture: one size for both sides. */
    public static String getSquareImageUrl(Context context, String url, int size) {
	return getImageUrl(context, url, size, size);
    }

    /** A picture at the given width, its height kept in proportion. */
    public static String getScaledImageUrl(Context context, String url, int width) {
	// The height is sent as 0, so the result always ends with "&h=0" or "?…&h=0" after the width.
	return getImageUrl(context, url, width, 0);
    }

    /**
     * The action with that id: from the loaded ZID list, or else, where fromServer is set, as the
     * server gives it.
     */
    public static ActionResult findAction(Context context, boolean fromServer, int actionId)
	    throws Exception {
	// The first match in list order wins, so a duplicate id in a later ZID entry is never
	// returned.
	for(ZidInfo zidInfo : ServerConfig.zidList) {
	    for(ActionItem action : zidInfo.items) {
		if(action.actionId == actionId) {
		    return new ActionResult(action);
		}
	    }
	}
	if(!fromServer) {
	    // When the id is not found and the server is not to be asked, the result wraps a null
	    // item.
	    return new ActionResult((ActionItem) null);
	}
	// The arguments 0, false and true mean the server is always asked and nothing is read from or
	// written to the cache.
	return new ActionResult(HttpHelper.fetch(context, ServerConfig.getServerUrl(context, "")
		+ "/content/Action." + ServerConfig.pageExtension + "?ActionID=" + actionId
		+ ServerConfig.getCommonParams(context), 0, false, true));
    }

    /**
     * The ZID entry with that id: from the loaded ZID list, or else, where fromServer is set, as
     * the server gives it, read from the cache where useCache is set; null where none has it.
     */
    public static ZidInfo findZidInfo(Context context, int zid, boolean fromServer,
	    boolean useCache) throws Exception {
	// The first entry with a matching id wins.
	for(ZidInfo zidInfo : ServerConfig.zidList) {
	    if(zidInfo.id == zid) {
		return zidInfo;
	    }
	}
	if(!fromServer) {
	    return null;
	}
	// The answer may be cached for 60 s, and is read and written only when useCache is set. An
	// answer without a "zidInfo" key gives null.
	JSONObject answer = new JSONObject(HttpHelper.fetch(context, ServerConfig.getServerUrl(
		context, "") + "/content/ZIDInfo." + ServerConfig.pageExtension + "?ZID=" + zid
		+ ServerConfig.getCommonParams(context), 60, useCache, false));
	return answer.has("zidInfo") ? new ZidInfo(answer.getJSONObject("zidInfo")) : null;
    }

    /**
     * What a page's link asks for: "actionitems:ID" opens the action with that id, looked up in the
     * background; "actiongroup:ID" is handed back to the caller as an ACTIONGROUP with the id as
     * its parameter; "action:INDEX" is handed back as an ACTION with the index of one of the
     * page's own actions; "content:SOURCEID,CONTENTID" asks to show that content item, an empty id
     * keeping the current one; any other link loads in the WebView.
     */
    public static UrlAction handleUrl(Activity activity, String url) {
	// For actionitems links the returned UrlAction is left as constructed, since ActionLookupTask
	// does the work on its own thread.
	UrlAction action = new UrlAction();
	if(url.startsWith("actionitems:")) {
	    // A non-numeric id makes parseInt throw NumberFormatException out of handleUrl.
	    int actionId = Integer.parseInt(url.substring("actionitems:".length()));
	    new Thread(new ActionLookupTask(activity, actionId)).start();
	} else if(url.startsWith("actiongroup:")) {
	    action.type = UrlActionType.ACTIONGROUP;
	    action.param = url.substring("actiongroup:".length());
	} else if(url.startsWith("action:")) {
	    action.type = UrlActionType.ACTION;
	    action.param = url.substring("action:".length());
	} else if(url.startsWith("content:")) {
	    // The -1 limit keeps empty parts. For example, "content:5" gives ["5"], "content:,7" gives
	    // ["", "7"], and "content:5," gives ["5", ""].
	    String[] ids = url.substring("content:".length()).split(",", -1);
	    action.reloadContent = true;
	    action.sourceId = ids[0];
	    // With no comma, the content id is empty.
	    action.contentId = ids.length > 1 ? ids[1] : "";
	} else {
	    action.loadInWebView = true;
	}
	return action;
    }

    public static AlertDialog showDialog(Activity activity, String title, String message, int icon) {
	// The OK button has no listener and only dismisses; the shown dialog is returned.
	return new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
		.setPositiveButton(android.R.string.ok, null).show();
    }

    public static ProgressDialog showProgressDialog(Activity activity, String title,
	    String message, boolean cancelable) {
	// The spinner is indeterminate, and cancelable decides whether back can close it.
	return ProgressDialog.show(activity, title, message, true, cancelable);
    }

    /**
     * Page `page` (from 1) of the action's content list, pageSize rows to a page (0: the server's
     * own size). The first load of a screen may be answered from the cache, for the action's cache
     * time. Where a grid's tap has set the action's targetId or param, that item's list is asked
     * for.
     */
    public static ContentListResult loadContentList(Context context, ActionItem action, int page,
	    int pageSize, boolean firstLoad) throws Exception {
	// zidSuffix is appended straight after the ZID value with no separator. PageSize, TargetID and
	// Param are sent only when set; for example, page 2 with pageSize 0, targetId 0 and an empty
	// param ends "&PageIndex=2" before the common parameters.
	String url = ServerConfig.getServerUrl(context, action.server) + "/content/List."
		+ ServerConfig.pageExtension + "?ActionID=" + action.actionId + "&ZID=" + action.zid
		+ action.zidSuffix + "&SourceID=" + URLEncoder.encode(action.sourceId, "UTF-8")
		+ "&PageIndex=" + page + (pageSize > 0 ? "&PageSize=" + pageSize : "")
		+ (action.targetId != 0 ? "&TargetID=" + action.targetId : "")
		+ (action.param.isEmpty() ? "" : "&Param=" + URLEncoder.encode(action.param, "UTF-8"))
		+ ServerConfig.getCommonParams(context);
	// firstLoad is passed as useCache, so a first load may be answered from, and stored to, the
	// cache for the action's cacheTime, while later pages always go to the server and leave the
	// cache alone.
	return new ContentListResult(new JSONObject(HttpHelper.fetch(context, url,
		action.cacheTime, firstLoad, false)));
    }

    /**
     * A detail page of the server: the page of the ZID (with its suffix) and the action, at page
     * pageIndex (from 1) of its lists, pageSize to a page (0: the server's own size). The other
     * values go to the server as they are given; the action names its server and how long its
     * answer may be read from the cache, which the first load of a screen may do.
     */
    public static DetailPageResult loadPage(Context context, int zid, int actionId,
	    String sourceId, String zidSuffix, int pageIndex, int pageSize, String keyword,
	    String extraParam, int imageWidth, ActionItem action, boolean firstLoad)
	    throws Exception {
	// Keyword, ExtraParam and Width are always sent, even when empty or 0, and the strings are
	// URL-encoded in UTF-8.
	String url = ServerConfig.getServerUrl(context, action.server) + "/content/Detail."
		+ ServerConfig.pageExtension + "?ZID=" + zid + zidSuffix + "&ActionID=" + actionId
		+ "&SourceID=" + URLEncoder.encode(sourceId, "UTF-8") + "&PageIndex=" + pageIndex
		+ (pageSize > 0 ? "&PageSize=" + pageSize : "") + "&Keyword="
		+ URLEncoder.encode(keyword, "UTF-8") + "&ExtraParam="
		+ URLEncoder.encode(extraParam, "UTF-8") + "&Width=" + imageWidth
		+ ServerConfig.getCommonParams(context);
	// This follows the same cache rule as loadContentList: only a first load reads or stores.
	return new DetailPageResult(new JSONObject(HttpHelper.fetch(context, url, action.cacheTime,
		firstLoad, false)));
    }

    /** The address of the picture of the map card with that id, at the given size in pixels. */
    public static String buildUrl(Context context, String id, int width, int height) {
	// The id is placed without encoding. For example, id 7 at 0 by 0 gives the server base plus
	// "/content/MapCard.<ext>?ID=7", and a size appends "&w=…&h=…" because a "?" is already
	// present.
	return getImageUrl(context, "/content/MapCard." + ServerConfig.pageExtension + "?ID=" + id,
		width, height);
    }
}
