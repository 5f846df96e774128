/*
 * Wraps the data store's data flow in FirstFailDoubleTryFlow and suspends until its first value
 * arrives, returning it unchanged.
 */
package app.debug2

import app.ralmerio.DebugPreferenceStore
import app.ralmerio.FirstFailDoubleTryFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class CollectSettingsData(
    private val owner: DebugPreferenceStore) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val store = owner.dataStore
        val flow = FirstFailDoubleTryFlow(store.data)
        return flow.first()
    }
}
