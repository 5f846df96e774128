/*
 * Contract for storing the configuration entity with a suspending call and observing it as a Flow
 * of a nullable entity.
 */
package app.dao

import app.content.ConfigurationRoomEntity
import kotlinx.coroutines.flow.Flow

/**
 * Configuration about the app
 */
interface ConfigurationDao {
    suspend fun insertConfiguration(
        configuration: ConfigurationRoomEntity,
    )

    fun observeConfiguration(): Flow<ConfigurationRoomEntity?>
}
