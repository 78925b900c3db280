/*
 * Loads one picture's address into a WebView with built-in zoom and builds a two-entry menu. An
 * action extra takes priority over a plain "SourceID" string. The close, back and bar listeners,
 * and the WebView clients, all receive this activity and read the address through getImagePath.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.component.MenuBar;
import unnamed.ActionItem;
import unnamed.ImageListAdapter;
import unnamed.ImageUtil;
import unnamed.ImageViewerBackListener;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerCloseListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebClient;

/**
 * The full-screen picture viewer: the picture handed as "SourceID", in a WebView where it can be
 * zoomed. Its menu goes back to the main screen (type 100) or saves the picture (type 105).
 */
public class ImageViewerActivity extends Activity {
    public MenuBar menu;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.image_viewer);
	// Opened by an action (type 17), it shows the action's picture.
	ActionItem action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	// When there is neither an action nor a "SourceID", null is passed to getImageUrl.
	imagePath = ImageUtil.getImageUrl(this, action != null ? action.sourceId
		: getIntent().getStringExtra("SourceID"), 0, 0);
	menu = (MenuBar) findViewById(R.id.image_viewer_list);
	ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
	// The menu entries carry only a type; every other field of ActionItem keeps its default.
	for(int type : new int[] { 100, 105 }) {
	    ActionItem entry = new ActionItem();
	    entry.type = type;
	    entries.add(entry);
	}
	// ImageListAdapter shows the two entries in the order 100, 105.
	menu.setAdapter(new ImageListAdapter(this, this, entries));
	findViewById(R.id.image_viewer_menu).setOnClickListener(new ImageViewerBackListener(this));
	findViewById(R.id.image_viewer_close).setOnClickListener(new ImageViewerCloseListener(this));
	findViewById(R.id.image_viewer_bar).setOnTouchListener(new ImageViewerTouchListener(this));
	WebView web = (WebView) findViewById(R.id.image_viewer_web);
	web.getSettings().setBuiltInZoomControls(true);
	web.setWebChromeClient(new ImageViewerChromeClient(this));
	web.setWebViewClient(new ImageViewerWebClient(this));
	web.setOnTouchListener(new ImageViewerFocusTouchListener(this));
	// The clients and listeners are attached before loading, so they already see the first page
	// load.
	web.loadUrl(imagePath);
    }

    /** The address of the picture shown. */
    public static String getImagePath(ImageViewerActivity activity) {
	return activity.imagePath;
    }
}
