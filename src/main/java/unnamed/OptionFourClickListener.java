/*
 * Options-row listener that empties the activity's cache directory and confirms with a short
 * toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import cn.ralrotra.client1807392.R;

/** Clears the cache of the server's answers (HttpHelper's files). */
final class OptionFourClickListener implements View.OnClickListener {
    private OptionMenuAdapter adapter;

    OptionFourClickListener(OptionMenuAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
	// Only direct entries of the cache directory are removed; File.delete leaves a folder that
	// still holds files.
	for(File file : adapter.activity.getCacheDir().listFiles()) {
	    file.delete();
	}
	Toast.makeText(adapter.activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }
}
