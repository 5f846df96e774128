/*
 * Maps each DataStore preferences emission to the is_imprecise_location flag, collecting the
 * upstream flow anew for every collector and wrapping that collector in the nested adapter.
 */
package app.ralmerio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImpreciseLocationFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ImpreciseLocationCollector(collector))
    }

    class ImpreciseLocationCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        /**
         * An absent key yields false, so the flag starts out disabled.
         */
        override suspend fun emit(value: Preferences) {
            collector.emit(
                value[booleanPreferencesKey("is_imprecise_location")] ?: false
            )
        }
    }
}
