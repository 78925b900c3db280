/*
 * List adapter that draws the file browser's rows. Row 0 is a fixed entry leading to the parent
 * folder; every later row shows a file or folder name with a matching icon, and files also get a
 * modification time and size. Each bound row gets new touch and click listeners carrying its
 * position, so a recycled view never keeps the previous row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.FileListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {
	final FileListActivity activity;
	/**
	 * Entries are path strings, and getCount and getItem read this list.
	 */
	private ArrayList files;
	private int itemLayoutId;
	private LayoutInflater inflater;

	public FileListAdapter(FileListActivity activity, Context context, ArrayList files) {
		this.activity = activity;
		this.files = files;
		this.itemLayoutId = 2130903074;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.files.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.files.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		int layoutId = itemLayoutId;
		// Reuses the recycled row when one is given and inflates a new one only otherwise.
		View view = convertView == null ? inflater.inflate(layoutId, parent, false) : convertView;
		String item = (String) files.get(position);
		// A null entry returns the view as it came, with nothing bound.
		if (item != null) {
			// Odd and even rows take different background colours, giving a striped list.
			if (position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(2131230752));
			else
				view.setBackgroundColor(view.getResources().getColor(2131230753));
			view.setOnTouchListener(new FileItemTouchListener(this, position));
			TextView t = (TextView) view.findViewById(2131296430);
			t.setVisibility(View.VISIBLE);
			if (position > 0) {
				File file = new File((String) FileListActivity.getFiles(activity).get(position));
				if (file.isDirectory()) {
					((ImageView) view.findViewById(2131296440)).setImageDrawable(view.getResources().getDrawable(2130837617));
					view.findViewById(2131296443).setVisibility(View.GONE);
				} else {
					((ImageView) view.findViewById(2131296440)).setImageDrawable(view.getResources().getDrawable(2130837619));
					TextView tv = (TextView) view.findViewById(2131296443);
					Date dt = new Date(file.lastModified());
					Calendar cal = Calendar.getInstance();
					cal.setTime(dt);
					// Calendar.MONTH counts from zero, hence the +1, so month index 2 prints as
					// 03; the other fields are zero-padded to two digits.
					String ts = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
							cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
					long ls = file.length();
					// Integer division gives whole units: 500 bytes shows as 500字节, 2048 as 2KB,
					// and 3,145,728 as 3MB.
					String size = ls < 1024 ? String.format("%d字节", ls) : ls >= 1024 && ls < 1024 * 1024 ? String.format("%dKB", ls / 1024) : ls >= 1024 * 1024 ? String.format(
							"%dMB", ls / 1024 / 1024) : "";
					tv.setText(ts + "    " + size);
					tv.setVisibility(View.VISIBLE);
				}
				t.setText(file.getName());
			} else {
				// the first row leads to the parent folder
				((ImageView) view.findViewById(2131296440)).setImageDrawable(view.getResources().getDrawable(2130837618));
				t.setText(2131165314);
				view.findViewById(2131296443).setVisibility(View.GONE);
			}
			// A two-line minimum keeps row heights even whether or not the detail line is shown.
			t.setMinLines(2);
			view.findViewById(2131296441).setVisibility(View.GONE);
			view.setOnClickListener(new FileItemClickListener(this, position));
		}
		return view;
	}
}
