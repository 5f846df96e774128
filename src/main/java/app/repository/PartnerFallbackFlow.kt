package app.repository

import app.flow.FlowCollector

/**
 * Emits a single null and completes; collectors must accept null.
 */
val PartnerFallbackFlow: suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
}
