/*
 * Downloads the picture for the "SourceID" extra into the dialog's image view. The full-view
 * button's listener can read that id back through getSourceId.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ImageDownloader;
import unnamed.ImageUtil;
import unnamed.ImageViewDialogClickListener;

/** Shows the picture whose address it is handed as "SourceID", over the screen below. */
public class ImageViewDialogActivity extends Activity {
    private String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.image_dialog);
	sourceId = getIntent().getStringExtra("SourceID");
	// The id is passed through ImageUtil.getImageUrl, with 0 for both size arguments and no
	// callbacks.
	new ImageDownloader().download(this, ImageUtil.getImageUrl(this, sourceId, 0, 0),
		(ImageView) findViewById(R.id.image_dialog_picture), null, 0, 0, null, 0);
	findViewById(R.id.image_dialog_full).setOnClickListener(
		new ImageViewDialogClickListener(this));
    }

    public static String getSourceId(ImageViewDialogActivity activity) {
	return activity.sourceId;
    }
}
