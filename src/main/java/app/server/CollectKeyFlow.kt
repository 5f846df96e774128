/*
 * Turns a flow of Preferences snapshots into a flow of the "order_tracking_stubs_key" boolean,
 * emitting null for any snapshot where the key is absent.
 */
package app.server

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectKeyFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Every upstream snapshot produces one emission, including repeats of the same value.
        upstream.collect { value -> collector.emit(value[booleanPreferencesKey("order_tracking_stubs_key")]) }
    }
}
