/*
 * Handles a change to the start-time list preference by setting the summary to the chosen value
 * plus a suffix string and committing the value under "starttime" in the shared preference file.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1807392.LocalSettingsActivity;

public final class StartTimeChangeListener implements Preference.OnPreferenceChangeListener {
    private LocalSettingsActivity activity;
    private ListPreference preference;

    public StartTimeChangeListener (LocalSettingsActivity paramActivity, ListPreference paramPreference) {
        this.activity = paramActivity;
        this.preference = paramPreference;
    }
    
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
        // The suffix resource is the same one EndTimeChangeListener uses, so both summaries read
        // alike.
        this.preference.setSummary ((String) paramObject + this.activity.getString (2131165202));
        SharedPreferences.Editor localEditor = this.activity
            .getSharedPreferences ("cn.ralrotra.client1807392_preferences", 0)
            .edit();
        localEditor.putString ("starttime", (String) paramObject);
        localEditor.commit ();
        // Returning true lets the list preference keep the new value as well.
        return true;
    }

}
