/*
 * Builds the image-and-text grid screen. It inflates the layout, fills the activity's mode, grid,
 * action and column-width fields, and wires the touch, click and scroll listeners. It then shows a
 * spinner and starts loading the first page on a background thread. In inner mode only the grid's
 * touch listener is set; otherwise the title bar and its back and menu buttons are shown and wired
 * too. Every listener reaches the activity through this view's activity field.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.CheckAlarmReceiver;

public final class GridActivityView extends RelativeLayout {

	final CListGridImgTxtActivity activity;
	
	public GridActivityView(CListGridImgTxtActivity activity1, Context context) {
		super(context);
		activity = activity1;
		inflate(context, 2130903135, this);
		
		activity1.innerMode = activity1.getIntent().getBooleanExtra("InnerMode", false);
		// Opening the grid resets the new-item counter that NewContentCheckThread adds to.
		CheckAlarmReceiver.newCount = 0;
		activity1.gridView = (GridView) findViewById(2131296577);
		activity1.actionItem = (ActionItem) activity1.getIntent().getSerializableExtra(
				"ActionItem");
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity1.getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);
		// Column width is half the screen width, so 1080 px gives 540; a reported width of 0 falls
		// back to 280, which gives 140.
		if (displaymetrics.widthPixels != 0) {
			activity1.columnWidth = displaymetrics.widthPixels;
		} else {
			activity1.columnWidth = 280;
		}
		activity1.columnWidth /= 2;
		
		// In inner mode the title bar is left alone, and grid touches hide the static
		// ContentActivityGroup menu bar rather than the activity's own.
		if (activity1.innerMode) {
			activity1.gridView.setOnTouchListener(new GridListTouchListener(this, activity1));
		} else {
			activity1.initView();
			activity1.leftLayout.setVisibility(View.VISIBLE);
			activity1.titlebar.setVisibility(View.VISIBLE);
			activity1.btn_left.setImageDrawable(getResources()
					.getDrawable(2130837562));
			activity1.btn_left.setOnClickListener(new ImgTxtBackClickListener(this,
					activity1));
			activity1.btn_menu.setOnClickListener(new GridMenuClickListener(this,
					activity1));
			activity1.titlebar.setOnTouchListener(new GridTitleTouchListener(this,
					activity1));
			activity1.gridView.setOnTouchListener(new GridContentTouchListener(this, activity1));
		}
		activity1.gridView.setOnScrollListener(new GridScrollListener(this,
				activity1));
		// GridScrollListener shows this same dialog again for later pages; touching outside it
		// dismisses it.
		activity1.progressDialog = new ProgressDialog(context);
		activity1.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity1.progressDialog.setMessage(activity1.getString(2131165371));
		activity1.progressDialog.setCancelable(true);
		activity1.progressDialog.setCanceledOnTouchOutside(true);
		activity1.progressDialog.show();
		(new Thread(CListGridImgTxtActivity.getLoadRunnable(activity1))).start();
	}


}
