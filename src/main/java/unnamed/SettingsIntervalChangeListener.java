/*
 * Handles a change to the check-interval list by showing the matching entry label as the summary
 * and saving the raw value under "interval". When the transport resource is "http", it also
 * restarts CheckNewService. With any other transport the value is only saved.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client1807392.CheckNewService;
import cn.ralrotra.client1807392.LocalSettingsActivity;

public final class SettingsIntervalChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;
    private ListPreference preference;    
    public SettingsIntervalChangeListener (LocalSettingsActivity paramActivity, ListPreference paramPreference) {
        this.activity = paramActivity;
        this.preference = paramPreference;
    }
    
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
        // 查找所选值对应的序号
        int i;
        // Linear scan over the first three values that stops at the first match. For example, a
        // choice equal to intervalValues[1] gets the label intervalEntries[1].
        for (i = 0; i < 3 && !this.activity.intervalValues[i].equals (paramObject); i++) {}
        this.preference.setSummary (this.activity.intervalEntries[i]);
        SharedPreferences.Editor localEditor = this.activity
            .getSharedPreferences ("cn.ralrotra.client1807392_preferences", 0)
            .edit();
        localEditor.putString ("interval", (String) paramObject);
        localEditor.commit ();
        if (this.activity.getString(2131165512).equals("http")) {
            // The service is stopped before it is started, so it goes through a fresh start after
            // the new value has been committed.
            this.activity.stopService (new Intent (this.activity, CheckNewService.class));
            this.activity.startService (new Intent (this.activity,
                        CheckNewService.class));
        }
        return true;
    }

}
