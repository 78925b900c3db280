/*
 * Click handler for the login button that reads and trims both fields, then starts a LoginRunnable
 * on a new thread only when both fields are non-empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1807392.LoginActivity;

final class LoginSubmitClickListener implements View.OnClickListener {

    final LoginLayout layout;
    private EditText nameField;
    private EditText passwordField;
    
    LoginSubmitClickListener (LoginLayout paramLayout, LoginActivity paramActivity,
            EditText paramEditText1, EditText paramEditText2) {
        this.layout = paramLayout;
        this.nameField = paramEditText1;
        this.passwordField = paramEditText2;
    }
    
    @Override
    public final void onClick(View paramView) {
        String username = this.nameField.getText ().toString ().trim ();
        String password = this.passwordField.getText ().toString ().trim ();

        // Trimming comes first, so input made only of spaces counts as empty, and in that case the
        // click does nothing.
        if ((username == null) || (password == null) || (username.equals ("")) ||
                (password.equals (""))) {
        } else {
            // A separate thread keeps the network request off the UI thread that delivers the
            // click.
            new Thread (new LoginRunnable (this, username, password)).start();
        }
    }
}
