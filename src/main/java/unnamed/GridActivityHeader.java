/*
 * Builds the grid screen's content view, fills fields of the given CListGridActivity (innerMode,
 * gridView, channel, columnWidth, progressDialog) and starts the first load. In inner mode,
 * touching the grid only hides the shared menu bar. Otherwise the activity's own title bar and its
 * back and menu buttons are shown and wired up. A cancelable progress dialog is shown, and loading
 * runs on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.CListGridActivity;
import cn.ralrotra.client1807392.CheckAlarmReceiver;
import cn.ralrotra.client1807392.R;

//CListGridActivity的内容布局，初始化标题栏和网格并开始加载数据
public final class GridActivityHeader extends RelativeLayout{
	final CListGridActivity activity;

	public GridActivityHeader(CListGridActivity activity, Context context) {
		super(context);
		
		this.activity = activity;
		
		inflate(context, R.layout.c_gridview, this);
		
		//根据是否为内部模式来显示不同的界面
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);		
		// Zeroes CheckAlarmReceiver's static newCount each time this screen is built.
		CheckAlarmReceiver.newCount = 0;
		
		//初始化界面元素
		activity.gridView = (GridView)findViewById(R.id.gridview);
		
		if(activity.innerMode){
			activity.gridView.setOnTouchListener(new GridTouchListener(GridActivityHeader.this, activity));
		} else {

			//初始化界面框架
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.btn_back));
			activity.btn_left.setOnClickListener(new GridBackClickListener(GridActivityHeader.this, activity));

			activity.btn_menu.setOnClickListener(new MenuButtonClickListener(GridActivityHeader.this, activity));
		
			activity.titlebar.setOnTouchListener(new MenuBarTouchListener(GridActivityHeader.this, activity));
			activity.gridView.setOnTouchListener(new SecondMenuBarTouchListener(GridActivityHeader.this, activity));
		}
		
		activity.channel = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");		
		
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		// Three columns fill the width: each column is a third of the screen width in dip, minus
		// 10 dip, converted to pixels. Example: a screen 360 dip wide gives 120 - 10 = 110 dip per
		// column.
		activity.columnWidth = DensityUtil.dipToPx(context, ((DensityUtil.getScreenWidthDip(activity)/3) - 10));
		activity.gridView.setColumnWidth(activity.columnWidth);
		activity.gridView.setOnItemSelectedListener(new ItemHighlightListener(GridActivityHeader.this, activity));
		activity.gridView.setOnScrollListener(new LoadMoreScrollListener(GridActivityHeader.this, activity));	
		
		//显示进度条
		activity.progressDialog = new ProgressDialog(context);
		// Style 0 is the ProgressDialog spinner style.
		activity.progressDialog.setProgressStyle(0);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		// The dialog is already showing when the load thread starts.
		new Thread(CListGridActivity.getLoadRunnable(activity)).start();
	}
}
