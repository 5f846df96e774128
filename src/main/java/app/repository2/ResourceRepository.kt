package app.repository2

import app.source.SuspendSource

/**
 * Combines reset(), a state flow and a SuspendSource from source().
 */
interface ResourceRepository : Resettable, StateFlowHolder {
    suspend fun load(): Any?

    suspend fun refreshResources(): Any?

    fun source(): SuspendSource
}
