package app.store2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * If the key is absent from preferencesMap, removeValue is never called and the preferences are
 * left untouched.
 */
suspend inline fun MutablePreferences.removeKey(key: Preferences.Key<Any?>) {
    // Only remove keys that are actually stored
    if (contains(key)) {
        remove(key)
    }
}
