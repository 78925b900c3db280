/*
 * The body is empty because the AlertDialog closes itself when any of its buttons is pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** Cancel button of the download dialog: nothing is downloaded. */
final class HtmlDownloadCancelListener implements DialogInterface.OnClickListener {

    HtmlDownloadCancelListener(HtmlDownloadListener owner) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
