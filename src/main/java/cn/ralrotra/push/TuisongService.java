/*
 * onStartCommand starts one background thread that runs PushCheckLoop with this service, and keeps
 * the service sticky. listen performs a single exchange with the push server. The running flag
 * stops a second thread from starting while one has already been started.
 */
package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import cn.ralrotra.client1807392.CheckAlarmReceiver;
import cn.ralrotra.client1807392.R;
import unnamed.ImageUtil;
import unnamed.PushCheckLoop;

/**
 * The background check for new content in push mode "socket": asks the push server over a socket
 * whether there is content past the last id seen, on the interval of the settings, and where
 * there is, runs the same check and notification as push mode "http".
 */
public class TuisongService extends Service {
    /**
     * volatile because it is written on the main thread and may be read on the loop's thread.
     */
    public volatile boolean running;

    @Override
    public IBinder onBind(Intent intent) {
	return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
	if(!running) {
	    running = true;
	    new Thread(new PushCheckLoop(this)).start();
	}
	// START_STICKY asks the system to recreate the service after it is killed, which calls
	// onStartCommand again.
	return START_STICKY;
    }

    @Override
    public void onDestroy() {
	running = false;
	super.onDestroy();
    }

    /** One question to the push server; "NEW" in its answer starts the check. */
    public void listen() {
	// pushServer must be in host:port form. A missing or non-numeric port throws inside the try
	// below and is only logged.
	String[] address = getString(R.string.pushServer).split(":");
	try {
	    Socket socket = new Socket(address[0], Integer.parseInt(address[1]));
	    try {
		PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
		// Sends the last seen id from the app's default preferences, or 0 when none is stored.
		out.println("LastID " + getSharedPreferences("cn.ralrotra.client1807392_preferences",
			0).getString("lastID", "0"));
		String answer = new BufferedReader(new InputStreamReader(socket.getInputStream()))
			.readLine();
		// readLine returns null when the server closes without sending a line, and that counts as
		// no news.
		if(answer != null && answer.startsWith("NEW")) {
		    sendBroadcast(new Intent(this, CheckAlarmReceiver.class));
		}
	    } finally {
		// The socket is closed even when writing or reading fails.
		socket.close();
	    }
	} catch (Exception e) {
	    ImageUtil.log("TuisongService", "push server: " + e);
	}
    }
}
