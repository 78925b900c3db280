/*
 * Builds the shake screen for a CShakeActivity. It inflates its layout into itself and stores the
 * result, loading, gallery and slider views in the activity through static setters. It then sets
 * visibility and panel height by the activity's shake type. Next it creates the sound player,
 * loads the shake sound and installs a ShakeDetector reporting to a ShakeCallback. Last, it starts
 * the background animation and wires the title bar's back, menu and touch handlers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.CShakeActivity;
import cn.ralrotra.client1807392.R;

import java.util.HashMap;

public final class ShakeLayout extends RelativeLayout {
    final CShakeActivity activity;

    public ShakeLayout(CShakeActivity activity, Context context) {
        super(context);
        this.activity = activity;
        // Inflation comes first because every findViewById call below searches the children it
        // adds.
        inflate(context, 2130903126, this);
        activity.initView();
        CShakeActivity.setResultLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_result));
        CShakeActivity.setLoadingLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_loading));
        CShakeActivity.setScanView(activity, (ImageView)this.findViewById(R.id.shake_scan));
        CShakeActivity.setWebviewLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_webview));
        CShakeActivity.setGalleryLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_gallery));
        CShakeActivity.setSliderFullLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_sliderfull));
        CShakeActivity.setSliderLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_slider));
        CShakeActivity.setLoginLayout(activity, (RelativeLayout)this.findViewById(R.id.shake_login));
        CShakeActivity.setLoadingOne(activity, (ImageView)this.findViewById(R.id.loading_one));
        CShakeActivity.setLoadingTwo(activity, (ImageView)this.findViewById(R.id.loading_two));
        CShakeActivity.setLoadingThree(activity, (ImageView)this.findViewById(R.id.loading_three));
        CShakeActivity.setLoadingFour(activity, (ImageView)this.findViewById(R.id.loading_four));
        // The animated view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException; the drawable is started near the end of the constructor.
        CShakeActivity.setBackgroundAnimation(activity, (AnimationDrawable)CShakeActivity.getAnimatedView(activity).getBackground());
        CShakeActivity.setSearchLoadingView(activity, (ImageView)this.findViewById(R.id.shake_search_loading));
        CShakeActivity.setSearchResult1(activity, (TextView)this.findViewById(R.id.shake_search_result1));
        CShakeActivity.setSearchResult2(activity, (TextView)this.findViewById(R.id.shake_search_result2));
        // The animation is loaded with the activity as context and stored for later use.
        CShakeActivity.setAnimation(activity, AnimationUtils.loadAnimation(activity, 2130968595));
        CShakeActivity.setGalleryIcon1(activity, (ImageView)this.findViewById(R.id.gallery_icon1));
        CShakeActivity.setGalleryName1(activity, (TextView)this.findViewById(R.id.gallery_name1));
        CShakeActivity.setGalleryIcon2(activity, (ImageView)this.findViewById(R.id.gallery_icon2));
        CShakeActivity.setGalleryName2(activity, (TextView)this.findViewById(R.id.gallery_name2));
        CShakeActivity.setGalleryTip(activity, (TextView)this.findViewById(R.id.gallery_tip));
        CShakeActivity.setSliderIcon1(activity, (ImageView)this.findViewById(R.id.slider_icon1));
        CShakeActivity.setSliderName1(activity, (TextView)this.findViewById(R.id.slider_name1));
        CShakeActivity.setSliderTip(activity, (TextView)this.findViewById(R.id.slider_tip));
        CShakeActivity.setSliderFullOne(activity, (ImageView)this.findViewById(R.id.slider_sliderfull_one));
        CShakeActivity.setSliderIconFull(activity, (ImageView)this.findViewById(R.id.slider_icon_full));
        // Type 11 shows the primary and secondary views and hides the alternate one with GONE, so
        // it takes no layout space; every other type does the reverse.
        if(CShakeActivity.getShakeType(activity) == 11) {
            CShakeActivity.getPrimaryView(activity).setVisibility(0);
            CShakeActivity.getSecondaryView(activity).setVisibility(0);
            CShakeActivity.getAlternateView(activity).setVisibility(8);
        } else {
            CShakeActivity.getPrimaryView(activity).setVisibility(8);
            CShakeActivity.getSecondaryView(activity).setVisibility(8);
            CShakeActivity.getAlternateView(activity).setVisibility(0);
        }

        // Only types 11, 12 and 19 set a panel height here, passing 230, 96 and 215 with the
        // context to DensityUtil.dipToPx; any other type leaves the activity's value unchanged.
        switch(CShakeActivity.getShakeType(activity)) {
            case 11:
                CShakeActivity.setPanelHeight(activity, DensityUtil.dipToPx(context, 230.0F));
                break;
            case 12:
                CShakeActivity.setPanelHeight(activity, DensityUtil.dipToPx(context, 96.0F));
                break;
            case 19:
                CShakeActivity.setPanelHeight(activity, DensityUtil.dipToPx(context, 215.0F));
        }

        // prepare the sound pool and load the shake sound under key 1
        CShakeActivity.setSoundPlayer(activity, new SoundPlayer());
        // The player is read back through the getter, so its fields are filled on the same
        // instance the activity holds.
        SoundPlayer player = CShakeActivity.getSoundPlayer(activity);
        player.context = activity;
        // The pool allows up to four streams at once, on stream type 3, which is
        // AudioManager.STREAM_MUSIC, with source quality 0.
        player.soundPool = new SoundPool(4, 3, 0);
        player.soundMap = new HashMap<>();
        player.audioManager = (AudioManager)player.context.getSystemService("audio");
        SoundPlayer loader = CShakeActivity.getSoundPlayer(activity);
        // The id returned by SoundPool.load is stored under key 1; loading is asynchronous, so the
        // id exists before the sound is ready to play.
        loader.soundMap.put(1, loader.soundPool.load(loader.context, 2131099649, 1));
        CShakeActivity.setShakeDetector(activity, new ShakeDetector(activity));
        // The detector is stored first and then read back to attach the ShakeCallback, so shakes
        // reach that callback.
        CShakeActivity.getShakeDetector(activity).setOnShakeListener(new ShakeCallback(activity));
        CShakeActivity.getBackgroundAnimation(activity).start();
        // Title-bar wiring: back finishes the activity, menu toggles the menu bar, and touches on
        // the title bar or this layout hide it.
        activity.leftLayout.setVisibility(0);
        activity.titlebar.setVisibility(0);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(2130837562));
        activity.btn_left.setOnClickListener(new ShakeBackListener(this, activity));
        activity.btn_menu.setOnClickListener(new ShakeMenuListener(this, activity));
        activity.titlebar.setOnTouchListener(new ShakeTouchListener(this, activity));
        this.setOnTouchListener(new ShakeRootTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
    }
}
