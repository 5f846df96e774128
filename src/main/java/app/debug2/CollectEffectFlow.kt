package app.debug2

import app.ralmerio.DebugPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

class CollectEffectFlow(
    private val owner: DebugPreferenceStore) {
    /**
     * Suspends until the first value of owner.debugFlow arrives and returns its result
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return owner.debugFlow.first()
    }
}
