/*
 * Builds the gallery screen. It inflates the layout into this view and reads the InnerMode extra.
 * It then sizes the gallery items from the display and wires the gallery's listeners for the
 * chosen mode. Both modes then read the ActionItem extra, show a spinner dialog and start the
 * activity's load task on a new thread. Inner mode only attaches gallery listeners, one of which
 * hides the shared ContentActivityGroup menu bar. Standalone mode also calls initView and sets up
 * the title bar, back button and menu button.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.CListGalleryActivity;
import cn.ralrotra.client1807392.CheckAlarmReceiver;
import cn.ralrotra.client1807392.component.MyGallery;

public final class GalleryLayout extends RelativeLayout
{
    final CListGalleryActivity activity;

    public GalleryLayout(CListGalleryActivity paramCListGalleryActivity, Context paramContext)
    {
        super(paramContext);
        this.activity = paramCListGalleryActivity;
        inflate(paramContext, 2130903133, this);
        // The flag defaults to false when the extra is absent, and it is set before the branch
        // below reads it.
        this.activity.innerMode = this.activity.getIntent().getBooleanExtra("InnerMode", false);
        // Opening the gallery resets the shared CheckAlarmReceiver.newCount to 0.
        CheckAlarmReceiver.newCount = 0;
        Display localDisplay = paramCListGalleryActivity.getWindowManager().getDefaultDisplay();
        CListGalleryActivity.setScreenWidth(paramCListGalleryActivity, localDisplay.getWidth());
        // The item width equals the full screen width, so each gallery item spans one screen.
        CListGalleryActivity.setItemWidth(paramCListGalleryActivity, localDisplay.getWidth());
        // Worked example: a display 800px high gives 0.6 × (800 − 120) = 408. The cast truncates
        // any fraction.
        CListGalleryActivity.setItemHeight(paramCListGalleryActivity, (int)(0.6D * (localDisplay.getHeight() - 120)));
        // The lookup only works after the inflate call above has added the layout to this view.
        CListGalleryActivity.setGallery(paramCListGalleryActivity, (MyGallery)findViewById(2131296458));
        if (this.activity.innerMode)
        {
            // In inner mode, touches go to GalleryTouchListener, and no title bar or buttons are
            // configured.
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnTouchListener(new GalleryTouchListener(this, paramCListGalleryActivity));
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnItemClickListener(new GalleryItemClickListener(this, paramCListGalleryActivity));
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnItemSelectedListener(new GalleryItemSelectedListener(this, paramCListGalleryActivity));
            this.activity.currentAction = ((ActionItem)this.activity.getIntent().getSerializableExtra("ActionItem"));
            // The dialog is shown before the load thread starts. Pressing back or touching outside
            // it can cancel it.
            this.activity.progressDialog = new ProgressDialog(paramContext);
            this.activity.progressDialog.setProgressStyle(0);
            this.activity.progressDialog.setMessage(this.activity.getString(2131165371));
            this.activity.progressDialog.setCancelable(true);
            this.activity.progressDialog.setCanceledOnTouchOutside(true);
            this.activity.progressDialog.show();
            new Thread(CListGalleryActivity.getLoadTask(this.activity)).start();
        }else
        {
            // initView runs before leftLayout, titlebar and the buttons are used in the lines
            // below.
            this.activity.initView();
            this.activity.leftLayout.setVisibility(View.VISIBLE);
            this.activity.titlebar.setVisibility(View.VISIBLE);
            this.activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
            this.activity.btn_left.setOnClickListener(new GalleryBackListener(this, paramCListGalleryActivity));
            this.activity.btn_menu.setOnClickListener(new GalleryMenuClickListener(this, paramCListGalleryActivity));
            this.activity.titlebar.setOnTouchListener(new GalleryMenuBarTouchListener(this, paramCListGalleryActivity));
            // In this mode, touches on the gallery go to MenuBarHideTouchListener instead of
            // GalleryTouchListener.
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnTouchListener(new MenuBarHideTouchListener(this, paramCListGalleryActivity));
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnItemClickListener(new GalleryItemClickListener(this, paramCListGalleryActivity));
            CListGalleryActivity.getGallery(paramCListGalleryActivity).setOnItemSelectedListener(new GalleryItemSelectedListener(this, paramCListGalleryActivity));
            // From here on, this branch repeats the inner-mode steps: it reads the ActionItem,
            // shows the spinner and starts the load thread.
            this.activity.currentAction = ((ActionItem)this.activity.getIntent().getSerializableExtra("ActionItem"));
            this.activity.progressDialog = new ProgressDialog(paramContext);
            this.activity.progressDialog.setProgressStyle(0);
            this.activity.progressDialog.setMessage(this.activity.getString(2131165371));
            this.activity.progressDialog.setCancelable(true);
            this.activity.progressDialog.setCanceledOnTouchOutside(true);
            this.activity.progressDialog.show();
            new Thread(CListGalleryActivity.getLoadTask(this.activity)).start();
        }
    }
}
