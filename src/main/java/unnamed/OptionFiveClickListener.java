/*
 * Options-row listener that shows a dialog. The app's name is the title, and the message is the
 * current-version label and the version name joined by a full-width colon.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.R;

/** Shows the app's name and version. */
final class OptionFiveClickListener implements View.OnClickListener {
    private OptionMenuAdapter adapter;

    OptionFiveClickListener(OptionMenuAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
	ImageUtil.showDialog(adapter.activity, adapter.activity.getString(R.string.app_name),
		adapter.activity.getString(R.string.current_version) + "："
			+ adapter.activity.getString(R.string.version_name), R.drawable.icon);
    }
}
