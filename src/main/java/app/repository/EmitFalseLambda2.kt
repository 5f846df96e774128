/*
 * Suspending callable that emits one false value into the collector.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseLambda2  {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
