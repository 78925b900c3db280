package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.HtmlModeActivity;

/**
 * Dialog button listener that only sets the canceled result (0) on the HTML mode activity, leaving
 * it open.
 */
public final class HtmlCancelDialogListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;

	public HtmlCancelDialogListener(HtmlModeActivity htmModeActivity) {
		this.activity = htmModeActivity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		this.activity.setResult(0);
	}
}
