/*
 * Reacts to the background-notification checkbox being toggled by starting or stopping the
 * background service for the configured transport, updating the checkbox summary and committing
 * the choice under "bgnotification". A string resource names the transport: "http" selects
 * CheckNewService and "socket" selects TuisongService. With any other value no service is started
 * or stopped, but the preference is still saved.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client1807392.CheckNewService;
import cn.ralrotra.client1807392.LocalSettingsActivity;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotificationChangeListener implements Preference.OnPreferenceChangeListener {

    private LocalSettingsActivity activity;
    private CheckBoxPreference preference;
    public BackgroundNotificationChangeListener (LocalSettingsActivity paramActivity, CheckBoxPreference paramPreference) {
        this.activity = paramActivity;
        this.preference = paramPreference;
    }
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {        
        // Mode 0 is MODE_PRIVATE, and the file name is the same one the other settings listeners
        // write to.
        SharedPreferences.Editor localEditor = this.activity.getSharedPreferences ("cn.ralrotra.client1807392_preferences", 0).edit ();
        // The checkbox's new value arrives as a Boolean, and true means notifications were
        // switched on.
        if ((Boolean)paramObject) {
            if(this.activity.getString(2131165512).equals("http"))
            this.activity.startService (new Intent (this.activity, CheckNewService.class));
            if(this.activity.getString(2131165512).equals("socket"))
            this.activity.startService (new Intent (this.activity, TuisongService.class));
            this.preference.setSummary (this.activity.getString (2131165317));
            localEditor.putBoolean ("bgnotification", true);
            localEditor.commit ();
        } else {
            if(this.activity.getString(2131165512).equals("http"))
                this.activity.stopService (new Intent (this.activity, CheckNewService.class));
            if(this.activity.getString(2131165512).equals("socket"))
                this.activity.stopService (new Intent (this.activity, TuisongService.class));
            this.preference.setSummary (this.activity.getString (2131165318));
            localEditor.putBoolean ("bgnotification", false);
            localEditor.commit ();
        }
        // Returning true accepts the change, so the checkbox also keeps its new checked state.
        return true;
    }

}
