/*
 * Serves the connected user's service levels and keeps them synchronized. getServiceLevels follows
 * the user state, while getServiceLevelById queries the option and service-level DAOs directly.
 * Both loadServiceLevels and the environment stream started by startCollecting hand a user to
 * runUpdate from the base updater, and isSyncing is true while performUpdate runs. Without a
 * connected user, explicit loads fail with DisconnectedUserError and lookups by id with
 * NotFoundError.
 */
package app.repository

import address.search.ServiceLevelsRepository
import app.booking2.ConnectionState
import app.booking2.ServiceLevel
import app.booking2.User
import app.core.BaseError
import app.core.DisconnectedUserError
import app.core.NotFoundError
import app.core.DaoErrors
import app.data.repository.OptionRepository as OptionDaoRepository
import app.data.repository.ServiceLevelRepository as ServiceLevelDaoRepository
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.login.LastUpdateObserver
import app.mapper.TwsOptionRoomMapper
import app.repository2.ServiceLevelRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.tracing.Tracer
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ServiceLevelRepositoryImpl(
    private val logger: Logger2,
    internal val environmentStateHolder: EnvironmentStateHolder,
    private val environmentUpdateBasedFlowFactory: LastUpdateObserver,
    internal val remoteDataSource: ServiceLevelsRepository,
    private val userRepository: UserRepository,
    internal val serviceLevelDbDataSource: ServiceLevelDaoRepository,
    internal val optionDbDataSource: OptionDaoRepository,
    internal val twsOptionRoomMapper: TwsOptionRoomMapper,
    internal val g7RoomDatabase: G7RoomDatabase,
    private val tracer: Tracer,
    private val applicationCoroutineScope: CoroutineScope,
    private val ioCoroutineContext: CoroutineContext
) : AbstractSafeUpdater(logger),
    ServiceLevelRepository {

    /**
     * Backing flow for isSyncing; only performUpdate changes it.
     */
    private val _isSyncing = MutableStateFlow(false)
    override val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    override fun getServiceLevels(): Flow<List<ServiceLevel>?> {
        // Non-connected states become a null user, and transformLatest cancels the previous user's
        // work whenever the state changes.
        return userRepository.userState
            .map { state -> (state as? ConnectionState.Connected)?.user }
            .transformLatest { user ->
                // A connected user's levels come from the localized cache: null until stored (not loaded).
                @Suppress("UNCHECKED_CAST")
                FetchUserLambda(this@ServiceLevelRepositoryImpl, this as FlowCollector<Any?>, user)
            }
    }

    override suspend fun loadServiceLevels() {
        // Takes the current connected user, if any; without one the load fails at once instead of
        // running an update.
        val connectedUser = userRepository.userState.firstValueOrNull()
            ?: throw DisconnectedUserError(null)
        runUpdate(connectedUser, "Service levels")
    }

    override suspend fun performUpdate(user: User) {
        try {
            // Cleared in finally, so observers see false again after success, a BaseError or
            // cancellation.
            _isSyncing.value = true
            tracer.startTrace("sync_service_level")
            withContext(ioCoroutineContext) {
                // Options, then service levels, are stored where getServiceLevels reads them back.
                OptionSyncLambda(this@ServiceLevelRepositoryImpl, user).invoke()
            }
            tracer.stopTrace("sync_service_level")
        } catch (e: BaseError) {
            logger.error(
                e,
                "An error occurred during service level synchronization."
            )
        } finally {
            _isSyncing.value = false
        }
    }

    override fun startCollecting() {
        // Launched in the application scope, so the collection lasts until that scope is
        // cancelled; this call returns immediately.
        applicationCoroutineScope.launch {
            val environment = EnvironmentStateHolder.EnvironmentKey.SERVICE_LEVEL
            val lastUpdateGetter = LastUpdateObserver.LastUpdateGetter.LoginConfigurationLastUpdateGetter(
                ServiceLevelLastUpdateGetter()
            )
            // Each emission from the SERVICE_LEVEL environment observer is unwrapped to its user
            // and triggers an update with the same label as loadServiceLevels.
            environmentUpdateBasedFlowFactory
                .observeLastUpdate(environment, lastUpdateGetter)
                .collect(ServiceLevelMapCollector { user -> runUpdate(user, "Service levels") })
        }
    }

    override suspend fun getServiceLevelById(id: String): ServiceLevel {
        val connectedUser = userRepository.userState.firstValueOrNull()
        if (connectedUser != null) {
            // Options are read outside the try, so a failure here is not turned into
            // NotFoundError.
            val options = optionDbDataSource.getOptions()
            // A database failure is reported as "not found"
            val serviceLevels = try {
                serviceLevelDbDataSource.getServiceLevels(connectedUser, options)
            } catch (e: DaoErrors) {
                null
            }
            // First match wins if several share the id; an early return skips the throw.
            serviceLevels
                ?.firstOrNull { it.id == id }
                ?.let { return it }
        }
        // Reached when no user is connected, the DAO failed, or no level has the id.
        throw NotFoundError("No service level with this id : $id")
    }
}
