/*
 * Turns a stream of stored preferences into a stream of the string under "base_url_key", emitting
 * null whenever that key is absent.
 */
package app.server

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BaseUrlFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(
            object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) =
                    collector.emit(value[stringPreferencesKey("base_url_key")])
            }
        )
}
