/*
 * Lists a folder's files in a ListView that FileListView sets up. showFiles replaces the shown
 * folder: it stores the path at index 0 and the sorted absolute paths after it, rebuilds the
 * adapter over that list and puts the path in the title. listView must be assigned before
 * showFiles runs. innerMode and files are private and reached through the static accessors.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileListAdapter;
import unnamed.FileListView;

/**
 * The device's files, from the file system's root: row 0 leads to the parent folder, a folder
 * opens in place and a file opens, after asking, with its type. Inside ContentActivityGroup
 * ("InnerMode") it uses the group's menu.
 */
public class FileListActivity extends BaseActivity {
    public ListView listView;
    private boolean innerMode;
    /** The folder shown, then the paths of its files. */
    private final ArrayList<String> files = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new FileListView(this, this));
    }

    public static void setInnerMode(FileListActivity activity, boolean innerMode) {
	activity.innerMode = innerMode;
    }

    public static boolean isInnerMode(FileListActivity activity) {
	return activity.innerMode;
    }

    public static ArrayList<String> getFiles(FileListActivity activity) {
	return activity.files;
    }

    /** Shows the folder at path with its files by name; a folder that can't be read stays closed. */
    public static void showFiles(FileListActivity activity, String path, File[] list) {
	// A null listing leaves the previous folder and its list unchanged; only the toast appears.
	if(list == null) {
	    Toast.makeText(activity, R.string.folder_unreadable, Toast.LENGTH_SHORT).show();
	    return;
	}
	// File sorts by pathname. On a case-sensitive system "/sdcard/B" comes before "/sdcard/a".
	Arrays.sort(list);
	activity.files.clear();
	// Because the folder itself sits at index 0, the i-th sorted file lands at files.get(i + 1).
	activity.files.add(path);
	for(File file : list) {
	    activity.files.add(file.getAbsolutePath());
	}
	activity.listView.setAdapter(new FileListAdapter(activity, activity, activity.files));
	// When there is no title view, the title is simply not set.
	if(activity.titleText != null) {
	    activity.titleText.setText(path);
	}
    }
}
