package app.dao

import app.content.LoginConfigurationRoomEntity
import kotlinx.coroutines.flow.Flow

/**
 * Observes one entity by string id and inserts a single entity.
 */
public interface TutorialSectionSource {
    public fun observe(id: String): Flow<LoginConfigurationRoomEntity?>

    public suspend fun insert(entity: LoginConfigurationRoomEntity)
}
