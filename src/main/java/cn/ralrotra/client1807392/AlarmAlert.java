/*
 * A pass-through screen for the notification: it resets the new-content count, opens main above a
 * cleared stack with the notification's extras copied over, and finishes at once.
 */
package cn.ralrotra.client1807392;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opened by the new-content notification: opens main with the notification's push extras. */
public class AlarmAlert extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	CheckAlarmReceiver.newCount = 0;
	Intent intent = new Intent(this, main.class).putExtras(getIntent());
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(intent);
	finish();
    }
}
