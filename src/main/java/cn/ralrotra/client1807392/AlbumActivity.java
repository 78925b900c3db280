/*
 * Lists a page's pictures one under another. Each name in piclist gets an ImageView, added in
 * order, and one shared downloader fetches each picture at the display's width in pixels.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ImageDownloader;
import unnamed.ImageUtil;

/** The album of a page: the pictures handed as "piclist", one under another at the screen's width. */
public class AlbumActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.album_screen);
	LinearLayout pictures = (LinearLayout) findViewById(R.id.album_pictures);
	int width = getResources().getDisplayMetrics().widthPixels;
	ImageDownloader downloader = new ImageDownloader();
	for(String picture : getIntent().getStringArrayExtra("piclist")) {
	    ImageView view = new ImageView(this);
	    // adjustViewBounds lets each view's height follow its image's aspect ratio at that width.
	    view.setAdjustViewBounds(true);
	    pictures.addView(view);
	    downloader.download(this, ImageUtil.getImageUrl(this, picture, width, 0), view, null, 0,
		    0, null, 0);
	}
    }
}
