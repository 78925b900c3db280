/*
 * When the content WebView starts a download, asks the user in a dialog first instead of
 * downloading at once. Of the callback's arguments only the URL is passed on.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1807392.ContentShowActivity;

final class ContentDownloadListener implements DownloadListener {

    ContentDownloadListener(ContentShowHolder contentShowHolder,
            ContentShowActivity activity) {
        this.owner = contentShowHolder;
    }

    final ContentShowHolder owner;

    @Override
    public final void onDownloadStart(String paramString1,
            String paramString2, String paramString3, String paramString4,
            long paramLong) {
        // Confirm and cancel get separate listeners; the confirm listener receives this listener
        // and the download URL it acts on.
        new AlertDialog.Builder(this.owner.activity).setIcon(2130837615)
                .setTitle(2131165219).setMessage(this.owner.activity.getString(2131165361))
                .setPositiveButton(2131165216,
                        new ContentDownloadConfirmListener(this, paramString1))
                .setNegativeButton(2131165217,
                        new ContentDownloadCancelListener(this)).show();
    }
}
