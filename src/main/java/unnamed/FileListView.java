/*
 * Root view of the file browser. It inflates the layout, stores the list view on the activity,
 * wires the controls for one of two modes taken from the InnerMode intent extra, and finally lists
 * the filesystem root. In inner mode the list shares ContentActivityGroup's menu bar; otherwise
 * the activity shows its own title bar with back and menu buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.FileListActivity;

import java.io.File;

public final class FileListView extends RelativeLayout {
	final FileListActivity activity;

	public FileListView(FileListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903051, this);
		// The mode has to be stored before isInnerMode reads it just below.
		FileListActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
		activity.listView = (ListView) this.findViewById(2131296307);
		if (FileListActivity.isInnerMode(activity)) {
			activity.listView.setOnTouchListener(new FileListTouchListener(this, activity));
			ContentActivityGroup.menuBar.setlistAdapter(activity, null);
		} else {
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
			activity.btn_left.setOnClickListener(new FileListBackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new FileListMenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new FileListTitleTouchListener(this, activity));
			activity.listView.setOnTouchListener(new FileListMenuBarTouchListener(this, activity));
		}
		activity.menuBar.setlistAdapter(activity, null);
		// File.listFiles returns null when the root cannot be read, and that null is handed to
		// showFiles unchanged.
		FileListActivity.showFiles(activity, "/", new File("/").listFiles());
	}
}
