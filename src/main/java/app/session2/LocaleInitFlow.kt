/*
 * Turns each preferences snapshot into the raw locale-list string that LocaleInitLambda stores
 * under the same key. It emits one value for each upstream emission, in order.
 */
package app.session2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class LocaleInitFlow(
    val upstream: Flow<Preferences>,
    val repository: LocaleRepository
) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            LocaleInitCollector(
                collector = collector,
                repository = repository
            )
        )

    }

    class LocaleInitCollector(
        val collector: FlowCollector<String?>,
        val repository: LocaleRepository
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Null when the key has never been written; that null is passed on downstream, where
            // LocaleListFlow turns it into an empty list.
            val localeInit = value[stringPreferencesKey("initialize_time_locale_list")]
            collector.emit(localeInit)
        }
    }
}
