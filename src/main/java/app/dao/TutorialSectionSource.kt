package app.dao

import app.content.LoginConfigurationRoomEntity
import app.content.LoginConfigurationWithRelations
import kotlinx.coroutines.flow.Flow

/**
 * Observes one login configuration, with its peak hours, by account id and inserts a single one.
 */
public interface TutorialSectionSource {
    public fun observeLoginConfiguration(accountId: String): Flow<LoginConfigurationWithRelations?>

    public suspend fun insertLoginConfiguration(config: LoginConfigurationRoomEntity)
}
