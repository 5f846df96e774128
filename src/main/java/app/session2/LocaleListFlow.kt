/*
 * Parses each locale-tag string from upstream into a LocaleList, emitting one list per input in
 * order.
 */
package app.session2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.os.LocaleList

class LocaleListFlow(val upstream: Flow<String?>) : Flow<LocaleList> {
    override suspend fun collect(collector: FlowCollector<LocaleList>) {
        upstream.collect(
            LocaleListCollector(collector = collector)
        )
    }

    class LocaleListCollector(
        val collector: FlowCollector<LocaleList>
    ) : FlowCollector<String?> {
        /**
         * A null or empty string gives an empty LocaleList instead of failing.
         */
        override suspend fun emit(value: String?) {
            collector.emit(
                LocaleList.forLanguageTags(
                    value
                )
            )
        }
    }
}
