/*
 * Click handler for the settings entry of the option menu that opens LocalSettingsActivity from
 * the adapter's activity with an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1807392.LocalSettingsActivity;

final class OpenSettingsListener implements View.OnClickListener {
    private OptionMenuAdapter adapter;

    OpenSettingsListener(OptionMenuAdapter paramAnonymousAdapter) {
        this.adapter = paramAnonymousAdapter;
    }

    @Override
    public final void onClick(View paramView) {
        Intent localIntent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
        this.adapter.activity.startActivity(localIntent);
    }
}
