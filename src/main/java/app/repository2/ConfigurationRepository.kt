package app.repository2

import app.login.config.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ConfigurationRepository {
    /**
     * True while a configuration is being fetched or loaded.
     */
    val loadingState: StateFlow<Boolean>

    /**
     * True as soon as a configuration is stored.
     */
    val maintenanceState: StateFlow<Boolean>

    val configurationFlow: Flow<Configuration>

    /**
     * Fetches the configuration (or loads the debug one) and stores it.
     */
    suspend fun refreshMaintenanceStatus()

    /**
     * Suspends until a configuration is stored.
     */
    suspend fun getConfiguration(): Configuration

    /**
     * Null right away when no configuration is stored.
     */
    suspend fun observeConfiguration(): Configuration?
}
