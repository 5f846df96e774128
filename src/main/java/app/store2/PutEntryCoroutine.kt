/*
 * Writes a string value into mutable DataStore preferences under an Any?-typed key.
 */
package app.store2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend inline fun MutablePreferences.putEntry(key: Preferences.Key<Any?>, value: String) {
    set(key, value)
}
