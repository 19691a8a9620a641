/*
 * Wraps one private SharedPreferences file, reading and writing string values by key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's plain shared preferences, opened once by name.
 */
public final class SharedPreferencesDataStore {
    public final SharedPreferences preferences;

    public SharedPreferencesDataStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        // Returns null when the key has no stored value.
        return this.preferences.getString(key, null);
    }

    public final void putString(String key, String value) {
        // apply updates memory at once but may finish the disk write later.
        this.preferences.edit().putString(key, value).apply();
    }
}
