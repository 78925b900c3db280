/*
 * Opens the file's address with the system once the user confirms the download dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Confirm button of the download dialog: hands the file's address to the system to fetch. */
final class HtmlDownloadConfirmListener implements DialogInterface.OnClickListener {
    private final HtmlDownloadListener owner;
    private final String url;

    HtmlDownloadConfirmListener(HtmlDownloadListener owner, String url) {
	this.owner = owner;
	this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// An ACTION_VIEW intent for the address leaves the fetch to whichever installed app handles
	// it.
	owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
