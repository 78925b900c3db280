/*
 * Share screen. onCreate titles the bar from the "Title" extra, adds two share places valued 1 and
 * 2, and wires the list to ShareItemAdapter and ShareItemClickListener. Helpers then use the
 * static members: a flag and a progress dialog track the request, setShareResult keeps its
 * outcome, the handler brings work to the main thread, and showMessage swaps the progress for an
 * alert. Extras are read from the intent on each call.
 */
package cn.ralrotra.client1807392;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.NoOpDialogListener;
import unnamed.ShareItem;
import unnamed.ShareItemAdapter;
import unnamed.ShareItemClickListener;
import unnamed.ShareResult;

/**
 * Shares an action: opened with the action as "ActionItem", a "Title", an "ImageURL" and a
 * "Description", it shows the title and lists where they may be shared (ShareItemAdapter). A
 * place asks the server for its share form (ShareTask), which the post form shows.
 */
public class ShareActivity extends BaseActivity {
    private ArrayList<ShareItem> shareItems = new ArrayList<ShareItem>();
    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    private ProgressDialog progressDialog;
    private boolean sharing;
    private ShareResult shareResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	titleText.setText(getIntent().getStringExtra("Title"));
	// Listed in this order, with the values 1 and 2 telling the two places apart.
	shareItems.add(new ShareItem(this, R.drawable.share_wechat, getString(R.string.share_wechat),
		1));
	shareItems.add(new ShareItem(this, R.drawable.share_moments,
		getString(R.string.share_moments), 2));
	setContentView(R.layout.list_screen);
	ListView list = (ListView) findViewById(R.id.manage_account_listview);
	list.setAdapter(new ShareItemAdapter(this, this, shareItems));
	list.setOnItemClickListener(new ShareItemClickListener(this));
    }

    /** The text of an extra, or empty where the opener gave none. */
    private String extra(String name) {
	String value = getIntent().getStringExtra(name);
	// A missing extra comes back as an empty string, never null.
	return value == null ? "" : value;
    }

    /** Shows a message over the list, in place of the share's progress. */
    public static void showMessage(ShareActivity activity, Context context, String message) {
	// Checked so a message can still be shown when no progress dialog was ever set.
	if(activity.progressDialog != null) {
	    activity.progressDialog.dismiss();
	}
	// Built on the given context; its only button goes to NoOpDialogListener.
	new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok,
		new NoOpDialogListener(activity)).show();
    }

    public static ArrayList<ShareItem> getShareItems(ShareActivity activity) {
	// The list itself, not a copy, so changes made by a caller alter this screen's list.
	return activity.shareItems;
    }

    public static void setProgressDialog(ShareActivity activity, ProgressDialog dialog) {
	activity.progressDialog = dialog;
    }

    public static ProgressDialog getProgressDialog(ShareActivity activity) {
	return activity.progressDialog;
    }

    /** Whether a share is being asked for: a second tap waits for it. */
    public static boolean isSharing(ShareActivity activity) {
	return activity.sharing;
    }

    public static void setSharing(ShareActivity activity, boolean sharing) {
	activity.sharing = sharing;
    }

    public static ActionItem getActionItem(ShareActivity activity) {
	// Read from the intent on each call; null if the opener passed none.
	return (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");
    }

    /**
     * Same text that titles the bar, but empty instead of null when missing.
     */
    public static String getShareTitle(ShareActivity activity) {
	return activity.extra("Title");
    }

    public static String getImageUrl(ShareActivity activity) {
	return activity.extra("ImageURL");
    }

    public static String getDescription(ShareActivity activity) {
	return activity.extra("Description");
    }

    public static void setShareResult(ShareActivity activity, ShareResult result) {
	activity.shareResult = result;
    }

    public static ShareResult getShareResult(ShareActivity activity) {
	return activity.shareResult;
    }

    public static Handler getHandler(ShareActivity activity) {
	return activity.handler;
    }
}
