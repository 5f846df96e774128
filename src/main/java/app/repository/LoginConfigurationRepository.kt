/*
 * Builds an observable login configuration for the signed-in user. The user state is narrowed by
 * ServiceLevelFilterFlow and reduced to an accountId. It then goes through transformLatest and is
 * wrapped in LoginConfigurationFlow.
 */
package app.repository

import app.booking2.ConnectionState
import app.login.config.LoginConfiguration
import app.mapper.LoginConfigurationRoomMapper
import app.repository2.UserRepository
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class LoginConfigurationRepository constructor(
    val database: G7RoomDatabase,
    val loginConfigurationMapper: LoginConfigurationRoomMapper,
    val userRepository: UserRepository,
) : app.repository2.LoginConfigurationRepository {
    override fun observeLoginConfiguration(): Flow<LoginConfiguration?> {
        val userState = userRepository.userState
        val serviceLevelFlow = ServiceLevelFilterFlow(userState)
        // The cast throws ClassCastException for any state that is not ConnectedState.Connected.
        // When a newer accountId arrives, transformLatest cancels the block for the older one.
        val loginConfigurationFlow = serviceLevelFlow.map { (it as ConnectionState.Connected).user.accountId }
            .transformLatest { accountId -> FetchLookupLambda(this@LoginConfigurationRepository, this, accountId) }

        return LoginConfigurationFlow(loginConfigurationFlow, this)
    }
}
