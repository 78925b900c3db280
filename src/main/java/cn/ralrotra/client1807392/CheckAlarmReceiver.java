/*
 * On each broadcast it gets the notification manager, makes sure the notification channel exists,
 * and starts NewContentCheckThread with this receiver and the context.
 */
package cn.ralrotra.client1807392;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NewContentCheckThread;

/** Checks the server for new content and posts a notification for it. */
public class CheckAlarmReceiver extends BroadcastReceiver {
    /**
     * The channel id used on every broadcast.
     */
    public static final String CHANNEL = "new_content";
    /** New items notified since the app last showed them. */
    public static int newCount;
    /**
     * Assigned again on each broadcast before the check thread starts, so the thread finds it set.
     */
    public NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
	notificationManager = (NotificationManager) context
		.getSystemService(Context.NOTIFICATION_SERVICE);
	// Creating a channel whose id already exists does not add a second one, so this can run on
	// every alarm.
	notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
		context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
	// The check runs on its own thread, because onReceive runs on the main thread.
	new NewContentCheckThread(this, context).start();
    }
}
