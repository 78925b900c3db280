/*
 * Handles the vibrate checkbox by switching the summary between two strings according to the new
 * Boolean value and putting that value under "vibrate" in an editor of the shared preference file.
 * The two summary strings are the same pair the background-notification checkbox uses.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1807392.LocalSettingsActivity;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;

    public VibrateChangeListener (LocalSettingsActivity paramActivity, CheckBoxPreference paramPreference) {
        this.activity = paramActivity;
        this.preference = paramPreference;
    }
    
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
        this.preference.setSummary ((Boolean)paramObject ? this.activity
                .getString (2131165317) : this.activity
                .getString (2131165318));
        SharedPreferences.Editor localEditor = this.activity
            .getSharedPreferences ("cn.ralrotra.client1807392_preferences", 0)
            .edit ();
        localEditor.putBoolean ("vibrate", (Boolean)paramObject);
        // Returning true lets the checkbox preference persist its own checked state.
        return true;
    }

}
