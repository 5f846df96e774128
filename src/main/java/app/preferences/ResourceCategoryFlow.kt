/*
 * Turns a stream of DataStore Preferences into a stream of the last known resource category. It
 * emits a CategoryTag built from the stored string, or null when the key is absent.
 */
package app.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.tag.CategoryTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceCategoryFlow(
    private val flow: Flow<Preferences>,
    private val keyMethods: ResourceUserKeys,
) : Flow<CategoryTag?> {
    override suspend fun collect(collector: FlowCollector<CategoryTag?>) {
        // Emits once for each upstream Preferences value, so repeated values of an unchanged
        // category are passed on as well.
        flow.collect { mapPreferencesToValue(it, collector) }
    }

    private suspend fun mapPreferencesToValue(
        preferences: Preferences,
        collector: FlowCollector<CategoryTag?>,
    ) {
        val value = preferences[stringPreferencesKey(ResourceCategoryKey)]
        collector.emit(value?.let(::CategoryTag))
    }

    companion object {
        private const val ResourceCategoryKey = "resources_last_known_category"
    }
}
