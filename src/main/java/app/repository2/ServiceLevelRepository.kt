package app.repository2

import app.source.SuspendSource

/**
 * Exposes both a SuspendSource and the inherited stateFlow(), plus reset().
 */
interface ServiceLevelRepository : Resettable, StateFlowHolder {
    fun source(): SuspendSource

    suspend fun loadServiceLevels(): Any?

    suspend fun setServiceLevel(param1: String): Any?
}
