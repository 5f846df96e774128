/*
 * Turns a stream of stored preferences into a stream of the string under "tws_base_url", emitting
 * null while that key is unset.
 */
package app.server

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TwsBaseUrlFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(
            object : FlowCollector<Preferences> {

                override suspend fun emit(value: Preferences) =
                    collector.emit(value[stringPreferencesKey("tws_base_url")])
            }
        )
}
