/*
 * Only sets the content to a UserInfoView given this activity; the screen's views and actions live
 * in that view.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;

import unnamed.UserInfoView;

/** The stored user name and password line, with login or logout (UserInfoView). */
public class UserInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new UserInfoView(this, this));
    }
}
