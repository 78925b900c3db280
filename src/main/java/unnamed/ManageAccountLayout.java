/*
 * Builds the account management screen. It inflates its layout, lets the activity bind its
 * title-bar views, and wires the back, menu and touch handlers. It then fills the account list
 * with four localized entries. Clicks on those entries go to ManageAccountItemClickListener, which
 * receives the position of the clicked row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.ManageAccountActivity;
import cn.ralrotra.client1807392.R;

/**
 * 账号管理界面
 * 
 */
public final class ManageAccountLayout extends RelativeLayout {

	final ManageAccountActivity activity;

	public ManageAccountLayout(ManageAccountActivity paramActivity,
			Context paramContext) {
		super(paramContext);
		
		this.activity = paramActivity;
		
		LayoutInflater.from(paramContext).inflate(
				2130903118, this);
		// This call must come after inflation, because the lines below use the title-bar fields
		// that initView fills.
		this.activity.initView();
		
		this.activity.leftLayout.setVisibility(0);
		this.activity.titlebar.setVisibility(0);
		
		// The list is stored on the activity rather than held locally, so code that has the
		// activity can reach it.
		this.activity.accountListView = (ListView)findViewById(
				R.id.manage_account_listview);
		
		// A divider height of 1 pixel separates the rows.
		this.activity.accountListView.setDividerHeight(1);
		
		this.activity.btn_left.setImageDrawable(
				getResources().getDrawable(2130837562));
		this.activity.btn_left.setOnClickListener(
				new ManageAccountBackListener(this, paramActivity));
		
		this.activity.btn_menu.setOnClickListener(
				new ManageAccountMenuClickListener(this, paramActivity));

        this.activity.titlebar.setOnTouchListener(
        		new ManageAccountBarTouchListener(this, paramActivity));
        
        this.setOnTouchListener(
        		new ManageAccountTouchListener(this, paramActivity));

		// 设置菜单栏的Adapter
		this.activity.menuBar.setlistAdapter(activity, null);

		this.activity.titleText.setText(
				getResources().getString(2131165268));
		
        // 创建并对应账号管理列表各项内容对应的字符串
        ArrayAdapter localArrayAdapter = new ArrayAdapter(this.activity,
                android.R.layout.simple_list_item_1, new String[]{
                	this.activity.getString(2131165328)
                    , this.activity.getString(2131165243)
                    , this.activity.getString(2131165330)
                    , this.activity.getString(2131165331)});
        // 为列表项设置Adapter
        this.activity.accountListView.setAdapter (localArrayAdapter);
        // 为列表项添加点击监听器
        this.activity.accountListView.setOnItemClickListener (new ManageAccountItemClickListener (this, this.activity));
	}

}
