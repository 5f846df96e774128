package app.server

import Si.Flow
import Si.FlowCollector
import k2.Preferences
import k2.booleanPreferencesKey

class CollectKeyFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Emits null whenever the key is absent from a snapshot.
        upstream.collect { value -> collector.emit(value[booleanPreferencesKey("order_tracking_stubs_key")]) }
    }
}
