/*
 * Confirm button of the download dialog: it starts an ACTION_VIEW intent for the file's address,
 * so the system picks the app that opens or downloads it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Confirm button of a content page's download dialog: hands the file's address to the system. */
final class ContentDownloadConfirmListener implements DialogInterface.OnClickListener {
    private final ContentDownloadListener owner;
    private final String url;

    ContentDownloadConfirmListener(ContentDownloadListener owner, String url) {
	this.owner = owner;
	this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// The activity is reached through owner.owner. startActivity throws ActivityNotFoundException
	// when no installed app handles the address.
	owner.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
