/*
 * Builds the person detail page by inflating its layout, handing each child view to the activity
 * through static setters, and setting up touch and title-bar handling. It then shows a spinner
 * dialog and starts the page's load task on a new thread. The "InnerMode" intent extra, which is
 * false when absent, chooses the setup. In inner mode only a touch listener is placed on the main
 * scroll view and the title bar is not set up. Otherwise the title bar gets back and menu buttons
 * and its own touch handlers. The load begins only after every view has been registered with the
 * activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.PersonDetailPageActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.component.MyListView;
import cn.ralrotra.client1807392.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout {

    final PersonDetailPageActivity activity;
    
    public PersonDetailLayout(PersonDetailPageActivity paramActivity,
            Context paramContext) {
        super(paramContext);
        
        this.activity = paramActivity;
        
        LayoutInflater.from(paramContext).inflate(
                2130903064, this);
        
        // The mode is read first, because the branch further down depends on it.
        PersonDetailPageActivity.setInnerMode(this.activity, this.activity.getIntent()
                .getBooleanExtra("InnerMode", false));
        
        // Each setter stores the found view on the activity, and findViewById returns null if an
        // id is missing from the inflated layout, so later calls on that view would fail.
        PersonDetailPageActivity.setMainLayout(this.activity, (MyScrollView) findViewById (R.id.person_detail_main_layout));
        
        PersonDetailPageActivity.setAvatarLayout(this.activity, (RelativeLayout) findViewById (R.id.person_avatar_layout));
        
        PersonDetailPageActivity.setAvatarView(this.activity, (ImageView) findViewById (R.id.person_avatar));
        
        PersonDetailPageActivity.setGenderView(this.activity, (TextView) findViewById (R.id.person_gender));
        PersonDetailPageActivity.setUsernameView(this.activity, (TextView) findViewById (R.id.person_username));
        PersonDetailPageActivity.setVerifiedView(this.activity, (TextView) findViewById (R.id.person_verified));
        
        PersonDetailPageActivity.setVerifiedImage(this.activity, (ImageView) findViewById (R.id.person_verified_layout));
        
        PersonDetailPageActivity.setRelationshipView(this.activity, (TextView) findViewById (R.id.person_relationship));
        PersonDetailPageActivity.setSignatureView(this.activity, (TextView) findViewById (R.id.person_signature));
        
        PersonDetailPageActivity.setMoodLayout(this.activity, (RelativeLayout) findViewById (R.id.person_mood_layout));
        
        PersonDetailPageActivity.setMoodTextView(this.activity, (TextView) findViewById (R.id.person_mood_text));
        PersonDetailPageActivity.setMoodWeatherView(this.activity, (TextView) findViewById (R.id.person_mood_weather));
        
        PersonDetailPageActivity.setLocationLayout(this.activity, (RelativeLayout) findViewById (R.id.person_location_layout));
        
        PersonDetailPageActivity.setLocationView(this.activity, (TextView) findViewById (R.id.person_location));
        PersonDetailPageActivity.setLocationIconView(this.activity, (TextView) findViewById (R.id.person_icon));
        
        PersonDetailPageActivity.setHomepageLayout(this.activity, (RelativeLayout) findViewById (R.id.person_homepage_layout));
        
        PersonDetailPageActivity.setHomepageView(this.activity, (TextView) findViewById (R.id.person_homepage_text));
        PersonDetailPageActivity.setHomepageIconView(this.activity, (TextView) findViewById (R.id.person_icon_homepage));
        
        PersonDetailPageActivity.setDetailList(this.activity, (MyListView) findViewById (R.id.person_detail_list));

        // This call depends on setDetailList having run just before, and it gives the detail list
        // 1-pixel dividers.
        PersonDetailPageActivity.getDetailList(this.activity).setDividerHeight (1);
        
        PersonDetailPageActivity.setBackButton(this.activity, (Button) findViewById (R.id.person_detail_back));
        
        // Inner mode skips initView, so none of the title-bar fields are used on this path.
        if (PersonDetailPageActivity.isInnerMode(this.activity)) {
            PersonDetailPageActivity.getMainLayout(this.activity).setOnTouchListener (new PersonDetailTouchListener (this, this.activity));
        } else {
            // initView has to run before any of the title-bar fields below are used.
            this.activity.initView();
            
            this.activity.leftLayout.setVisibility(0);
            this.activity.titlebar.setVisibility(0);
            
            this.activity.btn_left.setImageDrawable(
                    getResources().getDrawable(2130837562));
            this.activity.btn_left.setOnClickListener(
                    new PersonDetailFinishListener(this, this.activity));
            
            this.activity.btn_menu.setOnClickListener(
                    new PersonDetailMenuClickListener(this, this.activity));

            this.activity.titlebar.setOnTouchListener(
                    new PersonDetailMenuTouchListener(this, this.activity));
            
            // Outside inner mode the scroll view gets a different touch listener from the one used
            // in inner mode.
            PersonDetailPageActivity.getMainLayout(this.activity).setOnTouchListener(
                    new PersonDetailMenuDismissListener(this, this.activity));
        }
        
        // The dialog is created and shown before the thread starts, so it is already visible while
        // the load runs.
        PersonDetailPageActivity.setProgressDialog(this.activity, new ProgressDialog (this.activity));
        PersonDetailPageActivity.getProgressDialog(this.activity).setProgressStyle (ProgressDialog.STYLE_SPINNER);
        PersonDetailPageActivity.getProgressDialog(this.activity).setMessage (this.activity.getString (2131165371));
        // A cancelable dialog closes when the back key is pressed, and with the next setting it
        // also closes when touched outside its window.
        PersonDetailPageActivity.getProgressDialog(this.activity).setCancelable (true);
        PersonDetailPageActivity.getProgressDialog(this.activity).setCanceledOnTouchOutside (true);
        PersonDetailPageActivity.getProgressDialog(this.activity).show ();
        // PersonDetailDialogListener gets its retry task from the same getter, so each retry runs
        // the task again on another new thread.
        new Thread (PersonDetailPageActivity.getLoadTask(this.activity)).start();
    }

}
