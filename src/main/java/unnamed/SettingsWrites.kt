package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/*
 * Writes of the settings view model's jobs to the app's preferences DataStore, under ConfigStore's keys.
 */

/** Sets [key] to [value], or removes it when [value] is null. */
internal suspend fun ConfigStore.write(key: Preferences.Key<Any>?, value: Any?) {
    // A null key writes nothing and leaves the store untouched.
    if (key == null) return
    // DataStore's edit applies the change atomically and suspends until it is persisted.
    store.edit {
        if (value == null) {
            it.remove(key)
        } else {
            it[key] = value
        }
    }
}
