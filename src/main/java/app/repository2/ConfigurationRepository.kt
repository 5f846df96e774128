package app.repository2

import app.flow.ConfigFlow
import app.sync.SyncWorkerContinuation
import Si.X_2

interface ConfigurationRepository : StateFlowHolder {
    fun configFlow(): ConfigFlow

    /**
     * Separate from the stateFlow() inherited from StateFlowHolder, though both are X_2.
     */
    fun configStateFlow(): X_2

    fun onSync(param1: SyncWorkerContinuation): Any?

    suspend fun loadConfig(): Any?

    suspend fun refreshConfig(): Any?
}
