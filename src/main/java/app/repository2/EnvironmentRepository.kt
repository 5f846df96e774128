package app.repository2

import app.booking2.EnvironmentRequest

interface EnvironmentRepository {
    suspend fun saveEnvironment(environment: EnvironmentRequest)

    /**
     * Null when no environment has been saved yet.
     */
    suspend fun loadEnvironment(): EnvironmentRequest?
}
