/*
 * Holds a person page's state and views for its helper classes. onCreate fills the shared 1×1
 * bitmap with light gray, reads the ActionItem and sets a PersonDetailLayout built on this
 * activity as the content. Views are handed in through the static setters, and applyOptions posts
 * a PersonDetailContentUpdater to the main-thread handler so the content changes on the UI thread.
 * All fields are private and reached by static accessors that take the activity first.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import cn.ralrotra.client1807392.component.MyListView;
import cn.ralrotra.client1807392.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.DetailPageResult;
import unnamed.ImageDownloader;
import unnamed.PersonDetailContentUpdater;
import unnamed.PersonDetailLayout;
import unnamed.PersonDetailLoadTask;

/**
 * A person's page, opened by its action (type 13): the person's avatar, name and details, and the
 * person's posts and comments as rows (PersonDetailAdapter) that open their posts. With
 * "InnerMode" it shows inside ContentActivityGroup, under the group's title and menu. The parts
 * reach its views and state through the static members.
 */
public class PersonDetailPageActivity extends BaseActivity {
    /**
     * One downloader for the page, created with the activity and public for its helpers.
     */
    public final ImageDownloader imageDownload = new ImageDownloader();
    /**
     * A 1×1 ARGB bitmap, transparent when created and light gray after onCreate.
     */
    public final Bitmap graybmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    /**
     * Constructed on the main thread with the activity, so runnables posted to it run there.
     */
    private final Handler handler = new Handler();
    /**
     * Created with the activity, before onCreate has read actionItem.
     */
    private final PersonDetailLoadTask loadTask = new PersonDetailLoadTask(this);
    private ActionItem actionItem;
    /**
     * False unless setInnerMode stores true.
     */
    private boolean innerMode;
    /**
     * False by default; isLoading and setLoading are its only access.
     */
    private boolean loading;
    private ProgressDialog progressDialog;
    /**
     * Null until setPageData is called.
     */
    private DetailPageResult pageData;

    private MyScrollView mainLayout;
    private RelativeLayout avatarLayout;
    private ImageView avatarView;
    private TextView genderView;
    private TextView usernameView;
    private TextView verifiedView;
    private ImageView verifiedImage;
    private TextView relationshipView;
    private TextView signatureView;
    private RelativeLayout moodLayout;
    private TextView moodTextView;
    private TextView moodWeatherView;
    private RelativeLayout locationLayout;
    private TextView locationView;
    private TextView locationIconView;
    private RelativeLayout homepageLayout;
    private TextView homepageView;
    private TextView homepageIconView;
    private MyListView detailList;
    private Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Done first, before the layout is built, so anything built from here on finds the bitmap
	// gray.
	graybmp.eraseColor(Color.LTGRAY);
	// Read before the layout so that getActionItem already answers while PersonDetailLayout is
	// built.
	actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	setContentView(new PersonDetailLayout(this, this));
    }

    /** Reads the person and the rows from the page's options and has the page show them. */
    public static void applyOptions(PersonDetailPageActivity page, Activity context,
	    JSONObject options) {
	// Posting moves the work to the main thread, so a caller on a worker thread returns at once
	// and the views change only on the UI thread.
	page.handler.post(new PersonDetailContentUpdater(page, options));
    }

    /**
     * Null before onCreate has run.
     */
    public static ActionItem getActionItem(PersonDetailPageActivity a) {
	return a.actionItem;
    }

    /**
     * The handler that applyOptions posts to; other code may post here to reach the views on the
     * main thread.
     */
    public static Handler getHandler(PersonDetailPageActivity a) {
	return a.handler;
    }

    /**
     * Always the same instance, the one created with the activity.
     */
    public static PersonDetailLoadTask getLoadTask(PersonDetailPageActivity a) {
	return a.loadTask;
    }

    public static void setInnerMode(PersonDetailPageActivity a, boolean innerMode) {
	a.innerMode = innerMode;
    }

    /**
     * Reads the flag that setInnerMode stores; false by default.
     */
    public static boolean isInnerMode(PersonDetailPageActivity a) {
	return a.innerMode;
    }

    /**
     * False until setLoading stores true.
     */
    public static boolean isLoading(PersonDetailPageActivity a) {
	return a.loading;
    }

    public static void setLoading(PersonDetailPageActivity a, boolean loading) {
	a.loading = loading;
    }

    /**
     * Null until setProgressDialog stores one.
     */
    public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) {
	return a.progressDialog;
    }

    /**
     * Only keeps the reference; showing and dismissing the dialog stay with the caller.
     */
    public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog dialog) {
	a.progressDialog = dialog;
    }

    public static DetailPageResult getPageData(PersonDetailPageActivity a) {
	return a.pageData;
    }

    /**
     * Replaces any earlier data; nothing is merged.
     */
    public static void setPageData(PersonDetailPageActivity a, DetailPageResult data) {
	a.pageData = data;
    }

    public static MyScrollView getMainLayout(PersonDetailPageActivity a) {
	return a.mainLayout;
    }

    /**
     * Stores the view for later lookup; it is not added to any layout here.
     */
    public static void setMainLayout(PersonDetailPageActivity a, MyScrollView view) {
	a.mainLayout = view;
    }

    public static void setAvatarLayout(PersonDetailPageActivity a, RelativeLayout view) {
	a.avatarLayout = view;
    }

    /**
     * Null until setAvatarView has been called.
     */
    public static ImageView getAvatarView(PersonDetailPageActivity a) {
	return a.avatarView;
    }

    public static void setAvatarView(PersonDetailPageActivity a, ImageView view) {
	a.avatarView = view;
    }

    public static TextView getGenderView(PersonDetailPageActivity a) {
	return a.genderView;
    }

    public static void setGenderView(PersonDetailPageActivity a, TextView view) {
	a.genderView = view;
    }

    public static TextView getUsernameView(PersonDetailPageActivity a) {
	return a.usernameView;
    }

    public static void setUsernameView(PersonDetailPageActivity a, TextView view) {
	a.usernameView = view;
    }

    public static TextView getVerifiedView(PersonDetailPageActivity a) {
	return a.verifiedView;
    }

    public static void setVerifiedView(PersonDetailPageActivity a, TextView view) {
	a.verifiedView = view;
    }

    public static ImageView getVerifiedImage(PersonDetailPageActivity a) {
	return a.verifiedImage;
    }

    public static void setVerifiedImage(PersonDetailPageActivity a, ImageView view) {
	a.verifiedImage = view;
    }

    public static TextView getRelationshipView(PersonDetailPageActivity a) {
	return a.relationshipView;
    }

    public static void setRelationshipView(PersonDetailPageActivity a, TextView view) {
	a.relationshipView = view;
    }

    public static TextView getSignatureView(PersonDetailPageActivity a) {
	return a.signatureView;
    }

    public static void setSignatureView(PersonDetailPageActivity a, TextView view) {
	a.signatureView = view;
    }

    /**
     * The mood container, null until setMoodLayout has stored it.
     */
    public static RelativeLayout getMoodLayout(PersonDetailPageActivity a) {
	return a.moodLayout;
    }

    public static void setMoodLayout(PersonDetailPageActivity a, RelativeLayout view) {
	a.moodLayout = view;
    }

    public static TextView getMoodTextView(PersonDetailPageActivity a) {
	return a.moodTextView;
    }

    public static void setMoodTextView(PersonDetailPageActivity a, TextView view) {
	a.moodTextView = view;
    }

    public static TextView getMoodWeatherView(PersonDetailPageActivity a) {
	return a.moodWeatherView;
    }

    public static void setMoodWeatherView(PersonDetailPageActivity a, TextView view) {
	a.moodWeatherView = view;
    }

    /**
     * The location container, null until setLocationLayout has stored it.
     */
    public static RelativeLayout getLocationLayout(PersonDetailPageActivity a) {
	return a.locationLayout;
    }

    public static void setLocationLayout(PersonDetailPageActivity a, RelativeLayout view) {
	a.locationLayout = view;
    }

    public static TextView getLocationView(PersonDetailPageActivity a) {
	return a.locationView;
    }

    public static void setLocationView(PersonDetailPageActivity a, TextView view) {
	a.locationView = view;
    }

    public static void setLocationIconView(PersonDetailPageActivity a, TextView view) {
	a.locationIconView = view;
    }

    /**
     * The homepage container, null until setHomepageLayout has stored it.
     */
    public static RelativeLayout getHomepageLayout(PersonDetailPageActivity a) {
	return a.homepageLayout;
    }

    public static void setHomepageLayout(PersonDetailPageActivity a, RelativeLayout view) {
	a.homepageLayout = view;
    }

    public static TextView getHomepageView(PersonDetailPageActivity a) {
	return a.homepageView;
    }

    public static void setHomepageView(PersonDetailPageActivity a, TextView view) {
	a.homepageView = view;
    }

    public static void setHomepageIconView(PersonDetailPageActivity a, TextView view) {
	a.homepageIconView = view;
    }

    /**
     * The rows list, null until setDetailList has stored it.
     */
    public static MyListView getDetailList(PersonDetailPageActivity a) {
	return a.detailList;
    }

    public static void setDetailList(PersonDetailPageActivity a, MyListView view) {
	a.detailList = view;
    }

    public static void setBackButton(PersonDetailPageActivity a, Button view) {
	a.backButton = view;
    }
}
