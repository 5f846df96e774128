package app.store2

import app.store.MutablePreferences
import app.store.Preferences

/**
 * If the key is absent from preferencesMap, removeValue is never called and the preferences are
 * left untouched.
 */
suspend inline fun MutablePreferences.removeKey(key: Preferences.PreferenceKey<Any?>) {
    // Only remove keys that are actually stored
    if (preferencesMap.containsKey(key)) {
        removeValue(key)
    }
}
