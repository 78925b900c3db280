/*
 * Builds the registration screen. It inflates its layout into itself, has the activity set up its
 * title bar views, and wires the back, menu, menu-hiding touch and submit handlers. The submit
 * listener receives the four input fields and reads them only when tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.RegActivity;

public final class RegLayout
        extends RelativeLayout {
    final RegActivity activity;

    public RegLayout(RegActivity context, Context cs) {
        super(cs);
        activity = context;
        inflate(cs, 2130903137, this);
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
        activity.btn_left.setOnClickListener(new RegBackClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new RegMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, context));
        setOnTouchListener(new RegLayoutTouchListener(this, context));
        activity.menuBar.setlistAdapter(context, null);
        activity.titleText.setText(getResources().getString(2131165356));
        // These lookups go through this view, so they only work because the layout was inflated
        // into it above.
        EditText txtUsername = (EditText) findViewById(2131296578);
        EditText txtPassword = (EditText) findViewById(2131296579);
        EditText txtCode = (EditText) findViewById(2131296580);
        EditText txtInvite = (EditText) findViewById(2131296581);
        TextView btnSubmit = (TextView) findViewById(2131296582);
        // Only the submit button starts registration; the field values are read when it is tapped,
        // not here.
        btnSubmit.setOnClickListener(new RegSubmitClickListener(this, activity, txtUsername, txtPassword, txtCode, txtInvite));
    }
}
