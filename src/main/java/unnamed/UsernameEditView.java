/*
 * Builds the change-username screen. It inflates the layout, shows and wires the title bar's back
 * and menu buttons, and hides the menu on touches. It sets the title and connects the submit text
 * to a UsernameSubmitListener holding the two input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.ChangeUsernameActivity;

public final class UsernameEditView extends RelativeLayout {

	final ChangeUsernameActivity activity;

	public UsernameEditView(ChangeUsernameActivity activity1, Context context) {
		super(context);
		activity = activity1;
		inflate(context, 2130903052, this);
		activity1.initView();
		activity1.leftLayout.setVisibility(View.VISIBLE);
		activity1.titlebar.setVisibility(View.VISIBLE);
		activity1.btn_left.setImageDrawable(getResources().getDrawable(
				2130837562));
		activity1.btn_left.setOnClickListener(new UsernameBackClickListener(this, activity1));
		activity1.btn_menu.setOnClickListener(new UsernameMenuClickListener(this, activity1));
		activity1.titlebar.setOnTouchListener(new UsernameTitleTouchListener(this, activity1));
		setOnTouchListener(new UsernameViewTouchListener(this, activity1));
		// null is passed as the menu bar's list data for this screen.
		activity1.menuBar.setlistAdapter(activity1, null);
		activity1.titleText.setText(getResources().getString(2131165328));
		EditText editText = (EditText) findViewById(2131296308);
		// The first field found becomes the password field and this one the new username, matching
		// UsernameSubmitListener's parameter order.
		EditText editText2 = (EditText) findViewById(2131296309);
		((TextView) findViewById(2131296311)).setOnClickListener(new UsernameSubmitListener(this, activity1, editText, editText2));
	}
}
