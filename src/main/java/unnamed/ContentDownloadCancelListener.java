/*
 * Cancel button of the download dialog: onClick is empty, so the dialog simply closes and no
 * request is started.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel button of a content page's download dialog: nothing is downloaded. */
final class ContentDownloadCancelListener implements DialogInterface.OnClickListener {

    ContentDownloadCancelListener(ContentDownloadListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
