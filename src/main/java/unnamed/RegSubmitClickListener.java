/*
 * Reads the four registration fields when submit is tapped. If username and password are both
 * non-empty after trimming, it starts a RegisterTask on a new thread with all four values.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1807392.RegActivity;

final class RegSubmitClickListener
        implements View.OnClickListener {
    private EditText txtUsername;
    private EditText txtPassword;
    private EditText txtCode;
    private EditText txtInvite;
    final RegLayout layout;

    RegSubmitClickListener(RegLayout paramRegLayout, RegActivity paramRegActivity, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, EditText paramEditText4) {
        layout = paramRegLayout;
        txtUsername = paramEditText1;
        txtPassword = paramEditText2;
        txtCode = paramEditText3;
        txtInvite = paramEditText4;
    }

    public final void onClick(View paramView) {
        String username = txtUsername.getText().toString().trim();
        String password = txtPassword.getText().toString().trim();
        String code = txtCode.getText().toString().trim();
        String invite = txtInvite.getText().toString().trim();
        // Code and invite may be empty; a blank username or password, such as "  ", does nothing
        // and shows no message.
        if ((username != null) && (password != null) && (!username.equals("")) && (!password.equals("")))
            new Thread(new RegisterTask(this, username, password, code, invite)).start();
    }
}
