package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ShareItem;
import unnamed.ShareItemAdapter;

/**
 * Shares an action: opened with the action as "ActionItem", a "Title", an "ImageURL" and a
 * "Description", it shows the title and lists where they may be shared (ShareItemAdapter).
 */
public class ShareActivity extends BaseActivity {
    private ArrayList<ShareItem> shareItems = new ArrayList<ShareItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	titleText.setText(getIntent().getStringExtra("Title"));
	shareItems.add(new ShareItem(this, R.drawable.share_wechat, getString(R.string.share_wechat),
		1));
	shareItems.add(new ShareItem(this, R.drawable.share_moments,
		getString(R.string.share_moments), 2));
	setContentView(R.layout.list_screen);
	((ListView) findViewById(R.id.manage_account_listview)).setAdapter(new ShareItemAdapter(
		this, this, shareItems));
    }
}
