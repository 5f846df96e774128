package app.store2

import app.store.MutablePreferences
import app.store.Preferences

/**
 * Unlike removeKey, this writes without checking whether the key is already stored.
 */
suspend inline fun MutablePreferences.putEntry(key: Preferences.PreferenceKey<Any?>, value: String) {
    putValue(key, value)
}
