/*
 * play scales the volume to the music stream's current level divided by its maximum.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/** The shake screen's sounds: loaded into the pool under a key, played at the music volume. */
public final class SoundPlayer {
    public Context context;
    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundMap;
    public AudioManager audioManager;

    public void play(int key) {
	// The float cast keeps the division fractional: level 7 of 15 gives 0.47, where integer
	// division would give 0.
	float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
		/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	// Priority 1, loop 0 plays once, and rate 1f plays at normal speed.
	soundPool.play(soundMap.get(key), volume, volume, 1, 0, 1f);
    }
}
