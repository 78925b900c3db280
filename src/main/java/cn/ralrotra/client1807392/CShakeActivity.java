/*
 * Turns a phone shake into a search of the server and shows the result in a panel chosen by the
 * action's type. The views come in through the static setters, and ShakeDetector runs only between
 * onResume and onPause. search plays the sound, swaps the result panel for the loading panel and
 * starts ShakeSearchTask on a thread. showResult swaps the panels back, hides all four result
 * panels and either shows an error text or fills the single panel for the type. The visibility of
 * the loading panel is the only busy flag.
 */
package cn.ralrotra.client1807392;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.MenuItem;
import unnamed.ShakeDetector;
import unnamed.ShakeLayout;
import unnamed.ShakeResult;
import unnamed.ShakeSearchTask;
import unnamed.SoundPlayer;

/**
 * Shake: a shake of the phone (ShakeDetector) plays the shake sound and asks the server for the
 * shake result of the action's type (its uiControl), shown in the panel of that type: 11 a gallery
 * of two, 12 a slider, 19 a full slider, any other a web page.
 */
public class CShakeActivity extends BaseActivity {
    private ActionItem action;
    /**
     * Copied from action.uiControl in onCreate; it picks the panel in showResult and the result
     * count in search.
     */
    private int shakeType;
    /**
     * 0 until setPanelHeight; a value of 0 or less leaves each panel at its own height.
     */
    private int panelHeight;
    private RelativeLayout resultLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout webviewLayout;
    private RelativeLayout galleryLayout;
    private RelativeLayout sliderFullLayout;
    private RelativeLayout sliderLayout;
    private RelativeLayout loginLayout;
    private ImageView scanView;
    private ImageView loadingOne;
    private ImageView loadingTwo;
    private ImageView loadingThree;
    private ImageView loadingFour;
    private ImageView searchLoadingView;
    private ImageView galleryIcon1;
    private ImageView galleryIcon2;
    private ImageView sliderIcon1;
    private ImageView sliderFullOne;
    private ImageView sliderIconFull;
    private TextView searchResult1;
    private TextView searchResult2;
    private TextView galleryName1;
    private TextView galleryName2;
    private TextView galleryTip;
    private TextView sliderName1;
    private TextView sliderTip;
    /**
     * These fields are null until their setters run; onResume, onDestroy and search read them
     * without a check.
     */
    private AnimationDrawable backgroundAnimation;
    private Animation animation;
    private SoundPlayer soundPlayer;
    private ShakeDetector shakeDetector;
    /**
     * One downloader is shared by every picture on the screen.
     */
    private final ImageDownloader images = new ImageDownloader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The intent must carry "ActionItem", or the next line throws.
	action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	// Set before the layout is built, so getShakeType already gives the type while the layout is
	// being made.
	shakeType = action.uiControl;
	setContentView(new ShakeLayout(this, this));
	titleText.setText(action.title);
    }

    @Override
    protected void onResume() {
	super.onResume();
	// Shake detection runs only while the screen is in front; onPause stops it.
	shakeDetector.start();
    }

    @Override
    protected void onPause() {
	// Stopped before super.onPause, so no shake is handled once the screen is pausing.
	shakeDetector.stop();
	super.onPause();
    }

    @Override
    protected void onDestroy() {
	// Frees the sound pool's resources; soundPlayer must have been set by then.
	soundPlayer.soundPool.release();
	super.onDestroy();
    }

    /** A shake: plays the sound and asks the server, unless a search is under way. */
    public void search() {
	// While the loading panel shows, a search is under way and further shakes are ignored;
	// showResult hides the panel again.
	if(loadingLayout.getVisibility() == View.VISIBLE) {
	    return;
	}
	soundPlayer.play(1);
	resultLayout.setVisibility(View.GONE);
	loadingLayout.setVisibility(View.VISIBLE);
	searchLoadingView.startAnimation(animation);
	// Type 11 asks for two results to fill the two gallery entries; every other type asks for one.
	// For example, uiControl 12 sends 1.
	new Thread(new ShakeSearchTask(this, action, shakeType == 11 ? 2 : 1)).start();
    }

    /** Shows the server's shake result, or what went wrong where result is null or failed. */
    public void showResult(ShakeResult result) {
	searchLoadingView.clearAnimation();
	loadingLayout.setVisibility(View.GONE);
	resultLayout.setVisibility(View.VISIBLE);
	// All four panels are hidden first, so only the one chosen below is visible afterwards.
	for(View panel : new View[] { galleryLayout, sliderLayout, sliderFullLayout, webviewLayout }) {
	    panel.setVisibility(View.GONE);
	}
	// Three cases show text only: a null result shows shake_error, while a failed status or an
	// empty item list shows the server's message. The null check comes first, so result.status is
	// never read on a null result.
	if(result == null || !result.status.success || result.items.isEmpty()) {
	    searchResult1.setText(result == null ? getString(R.string.shake_error) : result.status.message);
	    // Cleared so the summary of an earlier result does not stay under the error.
	    searchResult2.setText("");
	    return;
	}
	// Both text lines show the first result whatever the type, before the type-specific panel is
	// filled.
	MenuItem first = result.items.get(0);
	searchResult1.setText(first.title);
	searchResult2.setText(first.summary);
	View panel;
	switch(shakeType) {
	case 11:
	    panel = galleryLayout;
	    picture(galleryIcon1, first);
	    galleryName1.setText(first.title);
	    // With a single item, the second gallery entry is left as it was and is not cleared here.
	    if(result.items.size() > 1) {
		picture(galleryIcon2, result.items.get(1));
		galleryName2.setText(result.items.get(1).title);
	    }
	    break;
	case 12:
	    panel = sliderLayout;
	    picture(sliderIcon1, first);
	    sliderName1.setText(first.title);
	    sliderTip.setText(first.summary);
	    break;
	case 19:
	    panel = sliderFullLayout;
	    picture(sliderFullOne, first);
	    break;
	default:
	    // first.items must hold at least one entry, or get(0) throws IndexOutOfBoundsException;
	    // its url goes through getImageUrl with zero arguments before loading.
	    panel = webviewLayout;
	    ((WebView) findViewById(R.id.shake_web)).loadUrl(ImageUtil.getImageUrl(this,
		    first.items.get(0).url, 0, 0));
	}
	panel.setVisibility(View.VISIBLE);
	// The height is changed only when a positive panelHeight has been set.
	if(panelHeight > 0) {
	    panel.getLayoutParams().height = panelHeight;
	}
    }

    /**
     * Starts the download of the item's picture into the view through the shared downloader; the
     * web address is built with the same zero arguments as for the web page.
     */
    private void picture(ImageView view, MenuItem item) {
	images.download(this, ImageUtil.getImageUrl(this, item.imageUrl, 0, 0), view, null, 0, 0,
		null, 0);
    }

    public static int getShakeType(CShakeActivity activity) {
	return activity.shakeType;
    }

    /** The scan mark, whose background is the waiting animation. */
    public static ImageView getAnimatedView(CShakeActivity activity) {
	return activity.scanView;
    }

    /** The gallery's second entry, shown where the type gives two results (11). */
    public static ImageView getPrimaryView(CShakeActivity activity) {
	return activity.galleryIcon2;
    }

    public static TextView getSecondaryView(CShakeActivity activity) {
	return activity.galleryName2;
    }

    /** The gallery's tip, shown in the second entry's place where the type gives one result. */
    public static TextView getAlternateView(CShakeActivity activity) {
	return activity.galleryTip;
    }

    public static AnimationDrawable getBackgroundAnimation(CShakeActivity activity) {
	return activity.backgroundAnimation;
    }

    public static SoundPlayer getSoundPlayer(CShakeActivity activity) {
	return activity.soundPlayer;
    }

    public static ShakeDetector getShakeDetector(CShakeActivity activity) {
	return activity.shakeDetector;
    }

    public static void setResultLayout(CShakeActivity activity, RelativeLayout value) {
	activity.resultLayout = value;
    }

    public static void setLoadingLayout(CShakeActivity activity, RelativeLayout value) {
	activity.loadingLayout = value;
    }

    public static void setScanView(CShakeActivity activity, ImageView value) {
	activity.scanView = value;
    }

    public static void setWebviewLayout(CShakeActivity activity, RelativeLayout value) {
	activity.webviewLayout = value;
    }

    public static void setGalleryLayout(CShakeActivity activity, RelativeLayout value) {
	activity.galleryLayout = value;
    }

    public static void setSliderFullLayout(CShakeActivity activity, RelativeLayout value) {
	activity.sliderFullLayout = value;
    }

    public static void setSliderLayout(CShakeActivity activity, RelativeLayout value) {
	activity.sliderLayout = value;
    }

    public static void setLoginLayout(CShakeActivity activity, RelativeLayout value) {
	activity.loginLayout = value;
    }

    public static void setLoadingOne(CShakeActivity activity, ImageView value) {
	activity.loadingOne = value;
    }

    public static void setLoadingTwo(CShakeActivity activity, ImageView value) {
	activity.loadingTwo = value;
    }

    public static void setLoadingThree(CShakeActivity activity, ImageView value) {
	activity.loadingThree = value;
    }

    public static void setLoadingFour(CShakeActivity activity, ImageView value) {
	activity.loadingFour = value;
    }

    public static void setBackgroundAnimation(CShakeActivity activity, AnimationDrawable value) {
	activity.backgroundAnimation = value;
    }

    public static void setSearchLoadingView(CShakeActivity activity, ImageView value) {
	activity.searchLoadingView = value;
    }

    public static void setSearchResult1(CShakeActivity activity, TextView value) {
	activity.searchResult1 = value;
    }

    public static void setSearchResult2(CShakeActivity activity, TextView value) {
	activity.searchResult2 = value;
    }

    public static void setAnimation(CShakeActivity activity, Animation value) {
	activity.animation = value;
    }

    public static void setGalleryIcon1(CShakeActivity activity, ImageView value) {
	activity.galleryIcon1 = value;
    }

    public static void setGalleryName1(CShakeActivity activity, TextView value) {
	activity.galleryName1 = value;
    }

    public static void setGalleryIcon2(CShakeActivity activity, ImageView value) {
	activity.galleryIcon2 = value;
    }

    public static void setGalleryName2(CShakeActivity activity, TextView value) {
	activity.galleryName2 = value;
    }

    public static void setGalleryTip(CShakeActivity activity, TextView value) {
	activity.galleryTip = value;
    }

    public static void setSliderIcon1(CShakeActivity activity, ImageView value) {
	activity.sliderIcon1 = value;
    }

    public static void setSliderName1(CShakeActivity activity, TextView value) {
	activity.sliderName1 = value;
    }

    public static void setSliderTip(CShakeActivity activity, TextView value) {
	activity.sliderTip = value;
    }

    public static void setSliderFullOne(CShakeActivity activity, ImageView value) {
	activity.sliderFullOne = value;
    }

    public static void setSliderIconFull(CShakeActivity activity, ImageView value) {
	activity.sliderIconFull = value;
    }

    /**
     * A value of 0 or less keeps each panel's own layout height in showResult.
     */
    public static void setPanelHeight(CShakeActivity activity, int value) {
	activity.panelHeight = value;
    }

    /**
     * Must be set before onDestroy, which releases its sound pool.
     */
    public static void setSoundPlayer(CShakeActivity activity, SoundPlayer value) {
	activity.soundPlayer = value;
    }

    /**
     * Must be set before onResume, which starts it.
     */
    public static void setShakeDetector(CShakeActivity activity, ShakeDetector value) {
	activity.shakeDetector = value;
    }
}
