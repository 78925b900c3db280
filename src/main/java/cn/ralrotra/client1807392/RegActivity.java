/*
 * Only sets the content to a RegLayout given this activity, so the screen's views and steps live
 * in that layout.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;

import unnamed.RegLayout;

/** Registers a new user (RegLayout); RESULT_OK once the new login is stored. */
public class RegActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new RegLayout(this, this));
    }
}
