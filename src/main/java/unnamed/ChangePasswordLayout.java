/*
 * Builds the change-password screen as a RelativeLayout. It inflates its layout resource into
 * itself and has the activity set up its title-bar views. It then wires the back and menu buttons,
 * touch handlers on the title bar and on the layout, and the submit button. Every handler reaches
 * the activity through this layout's activity field, so that field is set before any of them is
 * created.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.ChangePasswordActivity;
import cn.ralrotra.client1807392.R;

public final class ChangePasswordLayout extends RelativeLayout {
    final ChangePasswordActivity activity;

    public ChangePasswordLayout(ChangePasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
        // Inflation comes before the findViewById calls below, since those views exist only once
        // the resource's children are added to this layout.
        inflate(context, 2130903058, this);
        activity.initView();
        activity.leftLayout.setVisibility(0);
        activity.titlebar.setVisibility(0);
        activity.btn_left.setImageDrawable(this.getResources().getDrawable(2130837562));
        activity.btn_left.setOnClickListener(new ChangePasswordBackListener(this, activity));
        activity.btn_menu.setOnClickListener(new ChangePasswordMenuListener(this, activity));
        activity.titlebar.setOnTouchListener(new ChangePasswordBarTouchListener(this, activity));
        this.setOnTouchListener(new ChangePasswordHeaderTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(this.getResources().getString(2131165329));
        // The same two EditText instances are handed to the submit listener together with the
        // activity.
        EditText oldPassword = (EditText)this.findViewById(R.id.old_password);
        EditText newPassword = (EditText)this.findViewById(R.id.new_password);
        ((TextView)this.findViewById(R.id.change_password_submit)).setOnClickListener(new ChangePasswordSubmitListener(this, activity, oldPassword, newPassword));
    }
}
