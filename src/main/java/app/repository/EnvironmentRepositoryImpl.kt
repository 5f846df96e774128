/*
 * Persists the chosen backend environment as a lowercase string in a preferences store and reads
 * it back as an EnvironmentRequest, with saving and loading sharing the same four string values.
 */
package app.repository

import app.booking2.EnvironmentRequest
import app.mapper.EnvironmentMapper
import app.preferences.EnvironmentHistoryStore
import app.repository2.EnvironmentRepository
import app.store2.DataStoreWriter

class EnvironmentRepositoryImpl(
    private val lastEnvironmentUsedLocalDataSource: EnvironmentHistoryStore,
    private val environmentMapper: EnvironmentMapper
) : EnvironmentRepository {
    override suspend fun saveEnvironment(environment: EnvironmentRequest) {
        // The when has no else branch, so it must cover every EnvironmentRequest case, and each
        // string here must match the one loadEnvironment expects.
        val environmentRequest = when (environment) {
            EnvironmentRequest.DEV -> "dev"
            EnvironmentRequest.DEBUG -> "debug"
            EnvironmentRequest.PREPROD -> "preprod"
            EnvironmentRequest.PROD -> "prod"
        }
        lastEnvironmentUsedLocalDataSource.updateLastEnvUsed(environmentRequest)
    }

    override suspend fun loadEnvironment(): EnvironmentRequest? {
        // When the store yields null, nothing was saved yet, so loading returns null instead of a
        // default environment.
        val environment: String = DataStoreWriter.updateValueSuspending(
            lastEnvironmentUsedLocalDataSource.preferences,
            EnvironmentHistoryStore.lastEnvUsedKey
        ) ?: return null
        // Matching is exact and case-sensitive, so a stored value such as "Prod" reaches the else
        // branch and throws.
        return when (environment) {
            "preprod" -> EnvironmentRequest.PREPROD
            "dev" -> EnvironmentRequest.DEV
            "prod" -> EnvironmentRequest.PROD
            "debug" -> EnvironmentRequest.DEBUG
            else -> throw IllegalArgumentException("Unknown environment preference value : $environment")
        }
    }
}
