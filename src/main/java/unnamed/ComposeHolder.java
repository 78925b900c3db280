/*
 * Stores a post's input view and its counter view, set once in the constructor and read back only
 * through the two static accessors.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

/** A post field: its input and the count of its characters. */
public final class ComposeHolder {
    private EditText input;
    private TextView counter;

    public ComposeHolder(EditText input, TextView counter) {
	this.input = input;
	this.counter = counter;
    }

    public static EditText inputView(ComposeHolder holder) {
	return holder.input;
    }

    public static TextView counterView(ComposeHolder holder) {
	return holder.counter;
    }
}
