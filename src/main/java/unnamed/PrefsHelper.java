/*
 * Each call opens its own editor and commits it synchronously, so the value is saved when the call
 * returns.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes single preferences, each at once. */
final class PrefsHelper {
    private final SharedPreferences prefs;

    PrefsHelper(SharedPreferences prefs) {
	this.prefs = prefs;
    }

    void putString(String key, String value) {
	prefs.edit().putString(key, value).commit();
    }

    void putBoolean(String key, boolean value) {
	prefs.edit().putBoolean(key, value).commit();
    }
}
