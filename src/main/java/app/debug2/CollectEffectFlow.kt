package app.debug2

import app.ralmerio.DebugPreferenceStore
import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

class CollectEffectFlow(
    private val owner: DebugPreferenceStore) {
    /**
     * Suspends until FlowUtils.collect finishes on owner.debugFlow and returns its result
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return FlowUtils.collect(owner.debugFlow)
    }
}
