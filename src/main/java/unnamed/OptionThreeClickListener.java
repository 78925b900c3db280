/*
 * Each click builds and starts a fresh UpdateChecker for the adapter, so quick repeated taps start
 * separate checks.
 */
package unnamed;

import android.view.View;

/** Checks the server for a new version of the app. */
final class OptionThreeClickListener implements View.OnClickListener {
    private OptionMenuAdapter adapter;

    OptionThreeClickListener(OptionMenuAdapter adapter) {
	this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
	new UpdateChecker(adapter).start();
    }
}
