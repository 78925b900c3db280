/*
 * Inflates the settings from XML, sets each preference's summary from its stored value, and gives
 * each one a change listener. Each listener receives this activity and the preference it belongs
 * to. The interval arrays are loaded here so the interval listener can look up a label by value.
 * The keys used here must match those in local_settings, or findPreference returns null and the
 * cast or call throws.
 */
package cn.ralrotra.client1807392;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.SettingsIntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * The app's settings: the background notification, its check interval, vibrate, and the quiet
 * start and end times, kept in the app's preferences and each shown as its summary.
 */
public class LocalSettingsActivity extends PreferenceActivity {
    /** The check intervals in minutes, and their labels at the same positions. */
    public String[] intervalValues;
    public String[] intervalEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	addPreferencesFromResource(R.xml.local_settings);
	intervalValues = getResources().getStringArray(R.array.interval_values);
	intervalEntries = getResources().getStringArray(R.array.interval_entries);
	CheckBoxPreference notification = (CheckBoxPreference) findPreference("bgnotification");
	notification.setSummary(notification.isChecked() ? R.string.summary_on : R.string.summary_off);
	notification.setOnPreferenceChangeListener(new BackgroundNotificationChangeListener(this,
		notification));
	ListPreference interval = (ListPreference) findPreference("interval");
	// getEntry gives the label for the stored value, or null when the value matches no entry.
	interval.setSummary(interval.getEntry());
	interval.setOnPreferenceChangeListener(new SettingsIntervalChangeListener(this, interval));
	CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
	vibrate.setSummary(vibrate.isChecked() ? R.string.summary_on : R.string.summary_off);
	vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
	ListPreference start = (ListPreference) findPreference("starttime");
	// The stored value is concatenated with the suffix, so a value of "8" is shown as 8 followed
	// by the suffix. A missing value shows as "null" followed by the suffix.
	start.setSummary(start.getValue() + getString(R.string.time_suffix));
	start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));
	ListPreference end = (ListPreference) findPreference("endtime");
	end.setSummary(end.getValue() + getString(R.string.time_suffix));
	end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
    }
}
