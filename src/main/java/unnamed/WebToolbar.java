/*
 * Wires the back, forward and reload buttons to their listeners, each holding this tool bar. The
 * activity's layout must already hold those three views, or findViewById returns null and the
 * wiring fails.
 */
package unnamed;

import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.WebActivity;

/** The web page's tool bar: back, forward and reload. */
public final class WebToolbar {
    final WebActivity activity;

    public WebToolbar(WebActivity activity) {
	this.activity = activity;
	activity.findViewById(R.id.web_back).setOnClickListener(
		new WebBackClickListener(this, activity));
	activity.findViewById(R.id.web_forward).setOnClickListener(
		new WebForwardClickListener(this, activity));
	activity.findViewById(R.id.web_reload).setOnClickListener(
		new WebReloadClickListener(this, activity));
    }
}
