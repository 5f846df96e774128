/*
 * Removes every entry from the given mutable preferences when invoked.
 */
package app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearCacheLambda {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
