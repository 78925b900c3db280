/*
 * A dialog button that opens a local file with an ACTION_VIEW intent whose type comes from the
 * file's extension.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Opens the file with the app that shows its type (by its extension; any app where unknown). */
final class FileOpenClickListener implements DialogInterface.OnClickListener {
    private FileItemClickListener listener;
    private String path;

    FileOpenClickListener(FileItemClickListener listener, String path) {
	this.listener = listener;
	this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	// The extension is whatever follows the last dot, lowercased, so "Notes.PDF" gives "pdf"; with
	// no dot, lastIndexOf returns -1 and the whole path is looked up instead.
	String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
		path.substring(path.lastIndexOf('.') + 1).toLowerCase());
	// The activity is reached through the item listener's adapter.
	listener.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(
		Uri.fromFile(new File(path)), type == null ? "*/*" : type));
    }
}
