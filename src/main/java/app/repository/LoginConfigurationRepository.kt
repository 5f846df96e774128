package app.repository

import Si.r
import app.login.config.LoginConfiguration
import app.mapper.LoginConfigurationRoomMapper
import app.repository2.UserRepository
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.flow.Flow

class LoginConfigurationRepository constructor(
    val database: G7RoomDatabase,
    val loginConfigurationMapper: LoginConfigurationRoomMapper,
    val userRepository: UserRepository,
) : app.repository2.LoginConfigurationRepository {
    /**
     * Every call builds a new flow chain starting from the current user state flow.
     */
    override fun observeLoginConfiguration(): Flow<LoginConfiguration?> {
        val userState = userRepository.userState
        val serviceLevelFlow = ServiceLevelFilterFlow(userState)
        val loginConfigurationFlow = MappedUserStateFlow(serviceLevelFlow)
            .r(FetchLookupLambda(null, this))

        // The wrapper turns missing dates into the epoch and passes a null row on as null.
        return LoginConfigurationFlow(loginConfigurationFlow, this)
    }
}
