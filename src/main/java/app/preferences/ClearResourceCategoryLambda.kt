/*
 * Removes the stored last known resource category string from a DataStore preferences edit, as a
 * suspend function object that can be passed to an edit block.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal class ClearResourceCategoryLambda(private val keyMethods: ResourceUserKeys) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(stringPreferencesKey(ResourceCategoryKey))
    }

    companion object {
        private const val ResourceCategoryKey = "resources_last_known_category"
    }
}
