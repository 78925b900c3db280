/*
 * Click handler for one file-list row: row 0 moves up to the parent folder, a folder row opens
 * that folder, and a file row asks in a dialog before opening the file.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1807392.FileListActivity;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {
	final FileListAdapter adapter;
	private int position;

	FileItemClickListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		final int p = this.position;
		// Positions past the end of the activity's list are ignored, which covers a row bound
		// before the list got shorter.
		if (FileListActivity.getFiles(adapter.activity).size() > position) {
			if (position == 0) {
				// Row 0 holds a path whose parent folder is then listed; a null parent means the
				// path is already at the top, so nothing happens.
				File file = new File((String) FileListActivity.getFiles(adapter.activity).get(p));
				if (file.getParent() != null) {
					FileListActivity.showFiles(adapter.activity, file.getParent(), file.getParentFile().listFiles());
				}
			} else {
				File file = new File((String) FileListActivity.getFiles(adapter.activity).get(p));
				if (file.isDirectory()) {
					FileListActivity.showFiles(adapter.activity, file.getAbsolutePath(), file.listFiles());
				} else {
					// The path is captured here so the dialog's open button can act on it later.
					final String fpath = (String) FileListActivity.getFiles(adapter.activity).get(p);
					// open file dialog
					new AlertDialog.Builder(v.getContext()).setIcon(2130837615).setTitle(2131165219)
							.setMessage(2131165362)
							.setPositiveButton(2131165216, new FileOpenClickListener(this, fpath))
							.setNegativeButton(2131165217, new FileCancelClickListener(this)).show();
				}
			}
		}
	}
}
