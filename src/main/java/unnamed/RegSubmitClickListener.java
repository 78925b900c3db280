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

    /**
     * All four fields are trimmed. Registration needs a non-empty username and password, while
     * code and invite may be empty. Otherwise the tap does nothing.
     */
    public final void onClick(View paramView) {
        String localString1 = txtUsername.getText().toString().trim();
        String localString2 = txtPassword.getText().toString().trim();
        String localString3 = txtCode.getText().toString().trim();
        String localString4 = txtInvite.getText().toString().trim();
        // Each accepted tap starts its own thread.
        if ((localString1 != null) && (localString2 != null) && (!localString1.equals("")) && (!localString2.equals("")))
            new Thread(new RegisterTask(this, localString1, localString2, localString3, localString4)).start();
    }
}
