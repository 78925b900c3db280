/*
 * Gives every screen the same frame. initView inflates base_frame once and finds the title and
 * menu bars. The overridden setContentView then puts a screen's layout inside the frame's body
 * instead of replacing the frame, while a layout set before initView replaces the whole content as
 * usual. onActivityResult answers a pending file pick for a page's upload.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.ralrotra.client1807392.component.MainView;
import cn.ralrotra.client1807392.component.MenuBar;

/**
 * The screens' common base: initView puts the title bar and the menu bar around the screen's own
 * layout, whether the layout is set before or after it.
 */
public class BaseActivity extends Activity {
    public View titlebar;
    public View leftLayout;
    public ImageButton btn_left;
    public View btn_menu;
    public TextView titleText;
    public MenuBar menuBar;
    public MainView mainview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// A screen shown inside a group has no title bar of its own, but keeps a menu bar to fill.
	menuBar = new MenuBar(this);
    }

    public void initView() {
	// Returns early once the frame exists, so a second call doesn't discard the screen's layout.
	if(mainview != null) {
	    return;
	}
	// Goes through super so that the frame itself becomes the content, since the body does not
	// exist yet.
	super.setContentView(R.layout.base_frame);
	mainview = (MainView) findViewById(R.id.body);
	titlebar = findViewById(R.id.titlebar);
	leftLayout = findViewById(R.id.leftLayout);
	btn_left = (ImageButton) findViewById(R.id.btn_left);
	btn_menu = findViewById(R.id.btn_menu);
	titleText = (TextView) findViewById(R.id.titleText);
	// The frame's menu bar replaces the one made in onCreate and is shared with the body.
	menuBar = (MenuBar) findViewById(R.id.menuBar);
	mainview.menuBar = menuBar;
    }

    @Override
    public void setContentView(View view) {
	if(mainview == null) {
	    super.setContentView(view);
	} else {
	    // The body holds one layout at a time, sized to fill it.
	    mainview.removeAllViews();
	    mainview.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
		    ViewGroup.LayoutParams.MATCH_PARENT);
	}
    }

    @Override
    public void setContentView(int layoutResID) {
	// Inflated with no parent, so the layout's root params are dropped and the view gets
	// MATCH_PARENT in the body instead.
	setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /** A page's upload, waiting for the file that the user picks (request 1). */
    ValueCallback uploadCallback;

    /** The file picked for a page's upload, or none where the pick was cancelled. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	if(requestCode == 1 && uploadCallback != null) {
	    // A cancelled or data-less pick delivers null. The callback is then cleared so that it is
	    // answered only once.
	    uploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData()
		    : null);
	    uploadCallback = null;
	}
    }
}
