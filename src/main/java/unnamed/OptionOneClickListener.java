/*
 * Starts FileListActivity from the options adapter's activity with an explicit intent. It passes
 * no extras and awaits no result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.FileListActivity;

/** Opens the file list. */
final class OptionOneClickListener implements View.OnClickListener {
    private OptionMenuAdapter adapter;

    OptionOneClickListener(OptionMenuAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
	adapter.activity.startActivity(new Intent(adapter.activity, FileListActivity.class));
    }
}
