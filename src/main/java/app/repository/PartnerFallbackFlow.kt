/*
 * A flow builder body that emits a single null and then completes.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector

val PartnerFallbackFlow: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
