/*
 * A dialog button that only closes its dialog; the constructor argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/** Leaves the file closed. */
final class FileCancelClickListener implements DialogInterface.OnClickListener {
    FileCancelClickListener(FileItemClickListener listener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
    }
}
