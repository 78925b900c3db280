/*
 * Maps an action's integer type to an activity class through a static table that is filled once
 * when the class loads. intentFor builds the intent, dispatch starts it when one exists, and
 * showActionMenu lists several actions in a dialog whose FullDialogListener receives the activity,
 * the choices and their titles.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.CListMapActivity;
import cn.ralrotra.client1807392.CShakeActivity;
import cn.ralrotra.client1807392.CommodityDetailPageActivity;
import cn.ralrotra.client1807392.ContentShowActivity;
import cn.ralrotra.client1807392.FileListActivity;
import cn.ralrotra.client1807392.ImageViewerActivity;
import cn.ralrotra.client1807392.ManageAccountActivity;
import cn.ralrotra.client1807392.MapCardActivity;
import cn.ralrotra.client1807392.MediaPlayerActivity;
import cn.ralrotra.client1807392.OptionListActivity;
import cn.ralrotra.client1807392.PaylistActivity;
import cn.ralrotra.client1807392.PersonDetailPageActivity;
import cn.ralrotra.client1807392.UserInfoActivity;
import cn.ralrotra.client1807392.WebActivity;
import cn.ralrotra.client1807392.WeiboDetailPageActivity;

/**
 * The app's router: opens the screen of an action's type, handing it the action as "ActionItem".
 */
public final class ActionDispatcher {
    /** A web page: the action's url. */
    public static final int TYPE_WEB = 7;

    /** The screen of each action type. */
    static final HashMap<Integer, Class<?>> SCREENS = new HashMap<Integer, Class<?>>();
    static {
	// Types 10 and 11, and anything below 1 or above 22, have no entry, so intentFor logs and
	// returns null for them and dispatch does nothing.
	SCREENS.put(1, CListFullActivity.class);
	SCREENS.put(2, CListGridActivity.class);
	SCREENS.put(3, CListGridImgTxtActivity.class);
	SCREENS.put(4, PaylistActivity.class);
	SCREENS.put(5, CListGalleryActivity.class);
	SCREENS.put(6, ContentShowActivity.class);
	SCREENS.put(TYPE_WEB, WebActivity.class);
	SCREENS.put(8, ActionActivity.class);
	SCREENS.put(9, CommodityDetailPageActivity.class);
	SCREENS.put(12, WeiboDetailPageActivity.class);
	SCREENS.put(13, PersonDetailPageActivity.class);
	SCREENS.put(14, CListMapActivity.class);
	SCREENS.put(15, MediaPlayerActivity.class);
	SCREENS.put(16, MapCardActivity.class);
	SCREENS.put(17, ImageViewerActivity.class);
	SCREENS.put(18, OptionListActivity.class);
	SCREENS.put(19, FileListActivity.class);
	SCREENS.put(20, CShakeActivity.class);
	SCREENS.put(21, ManageAccountActivity.class);
	SCREENS.put(22, UserInfoActivity.class);
    }

    /** The intent that opens the action's screen, or null where no screen takes its type. */
    public static Intent intentFor(Context context, ActionItem action) {
	// action.type is boxed to an Integer key, and action must be non-null.
	Class<?> screen = SCREENS.get(action.type);
	if(screen == null) {
	    ImageUtil.log("no screen for action type " + action.type);
	    return null;
	}
	// The action travels as a Serializable extra under the key ActionItem.
	return new Intent(context, screen).putExtra("ActionItem", action);
    }

    /**
     * An unknown type ends here with nothing shown to the user; only the log records it.
     */
    public static void dispatch(Context context, ActionItem action) {
	Intent intent = intentFor(context, action);
	if(intent != null) {
	    context.startActivity(intent);
	}
    }

    /** The choice of a list row's actions: a dialog of their titles, the chosen one opens. */
    public static void showActionMenu(CListFullActivity activity, ArrayList<ActionItem> actions) {
	DialogData choice = new DialogData();
	choice.actions = actions;
	choice.noRetry = true;
	// Titles keep the list's order, so the index of a chosen dialog row is also the index of its
	// action in actions.
	CharSequence[] titles = new CharSequence[actions.size()];
	for(int i = 0; i < titles.length; i++) {
	    titles[i] = actions.get(i).title;
	}
	// An empty list shows a dialog with no rows.
	new AlertDialog.Builder(activity).setItems(titles,
		new FullDialogListener(activity, choice, titles)).show();
    }
}
