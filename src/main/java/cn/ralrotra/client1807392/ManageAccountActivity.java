/*
 * Shows a ManageAccountLayout built with this activity. accountListView is not assigned here.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/** The account screens in a list: user name, password, login and user info (ManageAccountLayout). */
public class ManageAccountActivity extends BaseActivity {
    public ListView accountListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(new ManageAccountLayout(this, this));
    }
}
