/*
 * Registers for the accelerometer on start and unregisters on stop. Each reading's magnitude is
 * compared with gravity, and the callback fires for every reading above the threshold.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Tells its callback of a shake: an acceleration well beyond gravity's, from the accelerometer. */
public final class ShakeDetector implements SensorEventListener {
    /** How far beyond gravity an acceleration must go to be a shake, in m/s². */
    static final float THRESHOLD = 12f;
    private final SensorManager sensorManager;
    private ShakeCallback callback;

    public ShakeDetector(Context context) {
	sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(ShakeCallback callback) {
	this.callback = callback;
    }

    /**
     * SENSOR_DELAY_GAME gives frequent readings, so one shake can produce several callbacks.
     */
    public void start() {
	sensorManager.registerListener(this,
		sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
		SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Must be paired with start, or the sensor keeps delivering readings.
     */
    public void stop() {
	sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
	float x = event.values[0];
	float y = event.values[1];
	float z = event.values[2];
	// A phone at rest reads about 9.81, which gives about 0 here. A reading must exceed about 21.8
	// (9.81 + 12) to count. The null test lets readings arrive before a callback is set.
	if(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > THRESHOLD
		&& callback != null) {
	    callback.onShake();
	}
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
