/*
 * Schedules the repeating alarm that sends CheckAlarmReceiver its broadcasts, and cancels the
 * alarm when the service is destroyed. onStartCommand reads the interval from the app's
 * preferences on every start, and onBind returns a CheckNewBinder.
 */
package cn.ralrotra.client1807392;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CheckNewBinder;

/**
 * The background check for new content in push mode "http": CheckAlarmReceiver runs on the
 * interval of the settings (minutes, 30 unless set) while the service runs.
 */
public class CheckNewService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
	return new CheckNewBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
	// "interval" is stored as text in minutes, default "30"; 30 × 60000 gives 1,800,000 ms. Text
	// that is not a number throws NumberFormatException.
	long interval = Long.parseLong(getSharedPreferences(
		"cn.ralrotra.client1807392_preferences", 0).getString("interval", "30")) * 60000;
	((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setRepeating(
		AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, check());
	// START_STICKY has the system restart the service after it is killed, and onStartCommand then
	// sets the alarm again.
	return START_STICKY;
    }

    @Override
    public void onDestroy() {
	((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(check());
	super.onDestroy();
    }

    private PendingIntent check() {
	// The same request code 0 and the same receiver intent every time, so every call gives a
	// matching PendingIntent and a new setRepeating replaces the earlier alarm.
	return PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class),
		PendingIntent.FLAG_IMMUTABLE);
    }
}
