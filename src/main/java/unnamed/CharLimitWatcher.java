/*
 * Keeps a compose input at no more than 140 characters and updates a counter view with the current
 * length followed by a localized suffix, coloring the counter red when input goes past the limit
 * and gray otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.R;

public final class CharLimitWatcher implements TextWatcher {

    private ActionActivity activity;
    private ComposeHolder holder;

    public CharLimitWatcher(ActionActivity activity, ComposeHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter text is built from the length before any truncation below.
        ComposeHolder.counterView(holder).setText(
                ComposeHolder.inputView(holder).getText().length()
                        + activity.getResources().getString(R.string.charleft));
        // Anything beyond 140 characters is cut off by replacing the whole text with its first 140
        // characters.
        if (ComposeHolder.inputView(holder).getText().length() > 140) {
            ComposeHolder.inputView(holder).setText(
                    ComposeHolder.inputView(holder).getText().subSequence(0, 140));
            ComposeHolder.counterView(holder).setTextColor(
                    Integer.valueOf(Color.RED));
        } else {
            ComposeHolder.counterView(holder).setTextColor(
                    activity.getResources().getColor(R.color.gray_text));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (ComposeHolder.inputView(holder).getText().length() > 140) {
            ComposeHolder.inputView(holder).getText().subSequence(0, 140);
        }
    }
}
