package app.repository2

import app.booking2.EnvironmentRequest
import app.environment.EnvironmentRefreshContinuation

interface EnvironmentRepository {
    /**
     * Returns a nullable enum of unspecified type; callers must handle null.
     */
    suspend fun loadMode(): Enum<*>?

    fun refreshEnvironment(param1: EnvironmentRequest, param2: EnvironmentRefreshContinuation): Any?
}
