/*
 * Stand-in for the Baidu location SDK, which can't be had here, and for the device that it asks:
 * a started client reports, on the main thread, the place that the app's string setting
 * "deviceLocation" gives as "latitude,longitude,radius in metres".
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationClient implements Runnable {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
	this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
	listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
	this.option = option;
    }

    public void start() {
	// Only sets a flag, where the SDK's client starts its location service: a place comes only
	// after requestLocation, and the option given is never read.
	started = true;
    }

    public void stop() {
	started = false;
    }

    public boolean isStarted() {
	return started;
    }

    /** Asks for the place, which a started client reports soon after. */
    public void requestLocation() {
	handler.post(this);
    }

    public void run() {
	if(!started) {
	    return;
	}
	String[] place = context.getString(context.getResources().getIdentifier("deviceLocation",
		"string", context.getPackageName())).split(",");
	BDLocation location = new BDLocation(Double.parseDouble(place[0]),
		Double.parseDouble(place[1]), Float.parseFloat(place[2]));
	for(BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
	    listener.onReceiveLocation(location);
	}
    }
}
