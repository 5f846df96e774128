/*
 * Suspending callable that emits a single false to the given collector.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseLambda  {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
