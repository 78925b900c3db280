/*
 * Builds the full list screen's content view, stores the list view in the given CListFullActivity
 * and starts loading data on a new thread. In inner mode, touching the list only hides the shared
 * menu bar. Otherwise the activity's title bar and its back and menu buttons are shown and wired
 * up. The scroll listener is set in both modes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.CListFullActivity;
import cn.ralrotra.client1807392.CheckAlarmReceiver;
import cn.ralrotra.client1807392.R;

//CListFullActivity的内容布局，初始化标题栏和列表并开始加载数据
public final class ListActivityHeader extends RelativeLayout{
	final CListFullActivity activity;

	public ListActivityHeader(CListFullActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.select_album_list, this);
		
		//根据是否为内部模式来显示不同的界面
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		// Zeroes CheckAlarmReceiver's static newCount each time this screen is built.
		CheckAlarmReceiver.newCount = 0;
		
		//初始化界面元素
		activity.listView = (ListView) findViewById(R.id.select_album_list);
		activity.listView.setDividerHeight(1);
		
		if(activity.innerMode){
			activity.listView.setOnTouchListener(new InnerModeTouchListener(ListActivityHeader.this, activity));
		} else {

			//初始化界面框架
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.btn_back));
			activity.btn_left.setOnClickListener(new BackClickListener(ListActivityHeader.this, activity));
			activity.btn_menu.setOnClickListener(new MenuClickListener(ListActivityHeader.this, activity));
			activity.titlebar.setOnTouchListener(new TitleBarTouchListener(ListActivityHeader.this, activity));
			activity.listView.setOnTouchListener(new ListTouchListener(ListActivityHeader.this, activity));
		}
		//监听列表的滚动事件
		activity.listView.setOnScrollListener(new ListScrollListener(ListActivityHeader.this, activity));



		// actionItem comes from the launching intent; PlainItemClickListener later rewrites its
		// sourceId and reloads through the same prepareLoad and load thread.
		activity.actionItem = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");
		CListFullActivity.prepareLoad(activity);
		new Thread(CListFullActivity.getLoadRunnable(activity)).start();
	}
}
