/*
 * A flow block that emits a single null to the collector it receives.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

internal class EmitForwardLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(upstream: FlowCollector<Any?>) {
        upstream.emit(null)
    }
}
