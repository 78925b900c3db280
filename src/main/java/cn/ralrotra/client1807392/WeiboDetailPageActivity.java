/*
 * Holds a microblog post page's state and views for its helper classes. onCreate fills the shared
 * 1×1 bitmap with light gray, reads the ActionItem and sets a WeiboDetailView built on this
 * activity as the content. applyConfig wraps the options in DetailData and posts a
 * DetailContentUpdater to the main-thread handler, and showContent joins segments into one text
 * with clickable links. Reposts and comments each keep their own adapter and next-page index, with
 * tabMode telling which tab is shown. Fields are private and reached by static accessors taking
 * the activity first; a setter's name does not always match its getter's, so pairs go by the field
 * they share.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;

import cn.ralrotra.client1807392.component.MyListView;
import cn.ralrotra.client1807392.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.ClickableLinkSpan;
import unnamed.ContentSegment;
import unnamed.ContentListResult;
import unnamed.DetailCommentLoader;
import unnamed.DetailContentUpdater;
import unnamed.DetailData;
import unnamed.DetailPageResult;
import unnamed.ImageDownloader;
import unnamed.WeiboDetailAdapter;
import unnamed.WeiboDetailLoader;
import unnamed.WeiboDetailView;

/**
 * A microblog post opened by its action (type 12): the post with its writer, text, picture and the
 * post it reposts, its buttons, and its reposts and comments in two tabs (WeiboDetailView). The
 * parts reach its views and state through the static members.
 */
public class WeiboDetailPageActivity extends BaseActivity {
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
     * Both loaders are created with the activity, before onCreate has read actionItem, and the
     * same instances are handed out every time.
     */
    private final WeiboDetailLoader loadTask = new WeiboDetailLoader(this);
    private final DetailCommentLoader loadMoreTask = new DetailCommentLoader(this);
    private ActionItem actionItem;
    private boolean loading;
    private ProgressDialog progressDialog;
    private DetailPageResult pageData;
    /**
     * Null until setCommentData is called.
     */
    private ContentListResult commentData;
    /** 1: the reposts show, 2: the comments. */
    private byte tabMode = 1;
    /**
     * One adapter per tab; both are null until set.
     */
    private WeiboDetailAdapter repostAdapter;
    private WeiboDetailAdapter replyAdapter;
    /** The action of the list that "more" loads, and the page that each tab loads next. */
    private ActionItem moreAction;
    /**
     * Both start at 2, so the first request for more in either tab asks for page 2; each index
     * changes only through its own setter.
     */
    private int repostPageIndex = 2;
    private int replyPageIndex = 2;

    private MyScrollView scrollView;
    private ImageView avatarView;
    private TextView userNameView;
    private RelativeLayout primaryActionButton;
    private RelativeLayout secondaryActionButton;
    private RelativeLayout shareButton;
    private TextView contentText;
    private ImageView pictureView;
    private RelativeLayout retweetLayout;
    private TextView retweetText;
    private TextView retweetUserView;
    private ImageView retweetPictureView;
    private TextView retweetRepostCountView;
    private TextView retweetReplyCountView;
    private TextView infoView;
    private TextView replyTab;
    private TextView repostTab;
    private MyListView detailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Done first, so anything built from here on finds the bitmap gray.
	graybmp.eraseColor(Color.LTGRAY);
	// Read before the view is built, so getActionItem already answers while WeiboDetailView is
	// made.
	actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	setContentView(new WeiboDetailView(this, this));
    }

    /** Shows the segments as one text, each link a span that opens its action. */
    public static void showContent(WeiboDetailPageActivity page, ArrayList<ContentSegment> parts,
	    TextView view) {
	// Example: segments "see " without an action and "link" with one give the text "see link" with
	// a span from 4 to 8.
	SpannableStringBuilder text = new SpannableStringBuilder();
	for(ContentSegment part : parts) {
	    // Taken before appending, so the span covers exactly this segment's characters.
	    int start = text.length();
	    text.append(part.text);
	    if(part.action != null) {
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link; segments
		// without an action stay plain.
		text.setSpan(new ClickableLinkSpan(page, part.action), start, text.length(),
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    }
	}
	view.setText(text);
	// LinkMovementMethod is what passes taps on the text to the ClickableLinkSpan objects.
	view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Reads the post from the page's options and has the page show it. */
    public static void applyConfig(WeiboDetailPageActivity page, Activity context,
	    JSONObject options) {
	// DetailData is built on the caller's thread; the updater then runs on the main thread, where
	// the views may change.
	page.handler.post(new DetailContentUpdater(page, new DetailData(options), context));
    }

    public static ActionItem getActionItem(WeiboDetailPageActivity a) {
	return a.actionItem;
    }

    public static Handler getHandler(WeiboDetailPageActivity a) {
	return a.handler;
    }

    public static WeiboDetailLoader getLoadTask(WeiboDetailPageActivity a) {
	return a.loadTask;
    }

    public static DetailCommentLoader getLoadMoreTask(WeiboDetailPageActivity a) {
	return a.loadMoreTask;
    }

    /**
     * False until setLoading stores true.
     */
    public static boolean isLoading(WeiboDetailPageActivity a) {
	return a.loading;
    }

    public static void setLoading(WeiboDetailPageActivity a, boolean loading) {
	a.loading = loading;
    }

    public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) {
	return a.progressDialog;
    }

    public static void setProgressDialog(WeiboDetailPageActivity a, ProgressDialog dialog) {
	a.progressDialog = dialog;
    }

    public static DetailPageResult getPageData(WeiboDetailPageActivity a) {
	return a.pageData;
    }

    public static void setPageData(WeiboDetailPageActivity a, DetailPageResult data) {
	a.pageData = data;
    }

    public static ContentListResult getCommentData(WeiboDetailPageActivity a) {
	return a.commentData;
    }

    public static void setCommentData(WeiboDetailPageActivity a, ContentListResult data) {
	a.commentData = data;
    }

    /**
     * 1 at start, changed only through setTabMode, which stores any byte as given.
     */
    public static byte getTabMode(WeiboDetailPageActivity a) {
	return a.tabMode;
    }

    public static void setTabMode(WeiboDetailPageActivity a, byte mode) {
	a.tabMode = mode;
    }

    public static WeiboDetailAdapter getRepostAdapter(WeiboDetailPageActivity a) {
	return a.repostAdapter;
    }

    public static void setRepostAdapter(WeiboDetailPageActivity a, WeiboDetailAdapter adapter) {
	a.repostAdapter = adapter;
    }

    public static WeiboDetailAdapter getReplyAdapter(WeiboDetailPageActivity a) {
	return a.replyAdapter;
    }

    public static void setReplyAdapter(WeiboDetailPageActivity a, WeiboDetailAdapter adapter) {
	a.replyAdapter = adapter;
    }

    public static ActionItem getMoreAction(WeiboDetailPageActivity a) {
	return a.moreAction;
    }

    public static void setMoreAction(WeiboDetailPageActivity a, ActionItem action) {
	a.moreAction = action;
    }

    public static int getRepostPageIndex(WeiboDetailPageActivity a) {
	return a.repostPageIndex;
    }

    /**
     * Changes only the repost tab's index; the comment tab keeps its own.
     */
    public static void setRepostPageIndex(WeiboDetailPageActivity a, int index) {
	a.repostPageIndex = index;
    }

    public static int getReplyPageIndex(WeiboDetailPageActivity a) {
	return a.replyPageIndex;
    }

    public static void setReplyPageIndex(WeiboDetailPageActivity a, int index) {
	a.replyPageIndex = index;
    }

    public static void setScrollView(WeiboDetailPageActivity a, MyScrollView view) {
	a.scrollView = view;
    }

    /**
     * Returns the scroll view stored by setScrollView.
     */
    public static View getContentArea(WeiboDetailPageActivity a) {
	return a.scrollView;
    }

    /**
     * Fills the field that getAvatarView reads.
     */
    public static void setAvatarImage(WeiboDetailPageActivity a, ImageView view) {
	a.avatarView = view;
    }

    public static ImageView getAvatarView(WeiboDetailPageActivity a) {
	return a.avatarView;
    }

    /**
     * Fills the field that getUserNameView reads.
     */
    public static void setUserNameText(WeiboDetailPageActivity a, TextView view) {
	a.userNameView = view;
    }

    public static TextView getUserNameView(WeiboDetailPageActivity a) {
	return a.userNameView;
    }

    /**
     * Fills the field that getPrimaryActionButton reads.
     */
    public static void setHeaderLayout(WeiboDetailPageActivity a, RelativeLayout view) {
	a.primaryActionButton = view;
    }

    public static RelativeLayout getPrimaryActionButton(WeiboDetailPageActivity a) {
	return a.primaryActionButton;
    }

    /**
     * Fills the field that getSecondaryActionButton reads.
     */
    public static void setUserLayout(WeiboDetailPageActivity a, RelativeLayout view) {
	a.secondaryActionButton = view;
    }

    public static RelativeLayout getSecondaryActionButton(WeiboDetailPageActivity a) {
	return a.secondaryActionButton;
    }

    /**
     * Fills the field that getShareButton reads.
     */
    public static void setInfoLayout(WeiboDetailPageActivity a, RelativeLayout view) {
	a.shareButton = view;
    }

    public static RelativeLayout getShareButton(WeiboDetailPageActivity a) {
	return a.shareButton;
    }

    public static void setContentText(WeiboDetailPageActivity a, TextView view) {
	a.contentText = view;
    }

    public static TextView getContentText(WeiboDetailPageActivity a) {
	return a.contentText;
    }

    /**
     * Fills the field that getPictureView reads.
     */
    public static void setContentImage(WeiboDetailPageActivity a, ImageView view) {
	a.pictureView = view;
    }

    public static ImageView getPictureView(WeiboDetailPageActivity a) {
	return a.pictureView;
    }

    public static void setRetweetLayout(WeiboDetailPageActivity a, RelativeLayout view) {
	a.retweetLayout = view;
    }

    public static RelativeLayout getRetweetLayout(WeiboDetailPageActivity a) {
	return a.retweetLayout;
    }

    /**
     * Fills the field that getRetweetContentText reads.
     */
    public static void setRetweetText(WeiboDetailPageActivity a, TextView view) {
	a.retweetText = view;
    }

    public static TextView getRetweetContentText(WeiboDetailPageActivity a) {
	return a.retweetText;
    }

    /**
     * Fills the field that getRetweetUserView reads.
     */
    public static void setRetweetUserText(WeiboDetailPageActivity a, TextView view) {
	a.retweetUserView = view;
    }

    public static TextView getRetweetUserView(WeiboDetailPageActivity a) {
	return a.retweetUserView;
    }

    /**
     * Fills the field that getRetweetPictureView reads.
     */
    public static void setRetweetImage(WeiboDetailPageActivity a, ImageView view) {
	a.retweetPictureView = view;
    }

    public static ImageView getRetweetPictureView(WeiboDetailPageActivity a) {
	return a.retweetPictureView;
    }

    /**
     * Fills the field that getRetweetRepostCountView reads.
     */
    public static void setTimeText(WeiboDetailPageActivity a, TextView view) {
	a.retweetRepostCountView = view;
    }

    public static TextView getRetweetRepostCountView(WeiboDetailPageActivity a) {
	return a.retweetRepostCountView;
    }

    /**
     * Fills the field that getRetweetReplyCountView reads.
     */
    public static void setSourceText(WeiboDetailPageActivity a, TextView view) {
	a.retweetReplyCountView = view;
    }

    public static TextView getRetweetReplyCountView(WeiboDetailPageActivity a) {
	return a.retweetReplyCountView;
    }

    /**
     * Fills the field that getInfoView reads.
     */
    public static void setForwardCountText(WeiboDetailPageActivity a, TextView view) {
	a.infoView = view;
    }

    public static TextView getInfoView(WeiboDetailPageActivity a) {
	return a.infoView;
    }

    /**
     * Fills the field that getReplyTab reads.
     */
    public static void setCommentCountText(WeiboDetailPageActivity a, TextView view) {
	a.replyTab = view;
    }

    public static TextView getReplyTab(WeiboDetailPageActivity a) {
	return a.replyTab;
    }

    /**
     * Fills the field that getRepostTab reads.
     */
    public static void setCommentTitleText(WeiboDetailPageActivity a, TextView view) {
	a.repostTab = view;
    }

    public static TextView getRepostTab(WeiboDetailPageActivity a) {
	return a.repostTab;
    }

    /**
     * Fills the field that getDetailList reads.
     */
    public static void setCommentListView(WeiboDetailPageActivity a, MyListView view) {
	a.detailList = view;
    }

    public static MyListView getDetailList(WeiboDetailPageActivity a) {
	return a.detailList;
    }
}
