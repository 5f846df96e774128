/*
 * Turns a stream of DataStore preferences into a stream of one boolean flag, read afresh from each
 * upstream emission; every collection of this flow starts its own collection of the upstream flow.
 */
package app.ralmerio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstFailDoubleTryFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FirstFailDoubleTryCollector(collector))
    }

    class FirstFailDoubleTryCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        /**
         * A missing key reads as false.
         */
        override suspend fun emit(value: Preferences) {
            collector.emit(
                value[booleanPreferencesKey("is_first_fail_on_double_try_api_routes_forced")] ?: false
            )
        }
    }
}
