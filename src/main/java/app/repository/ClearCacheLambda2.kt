/*
 * Empties every key of a mutable preferences snapshot, used inside a DataStore edit.
 */
package app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun ClearCacheLambda2(cache: MutablePreferences) {
    cache.clear()
}
