package app.repository2

import Si.X_2

/**
 * Declares stateFlow() with the StateFlowHolder signature but does not extend it.
 */
interface SyncSource {
    suspend fun syncAll(): Any?

    suspend fun syncPending(): Any?

    fun stateFlow(): X_2
}
