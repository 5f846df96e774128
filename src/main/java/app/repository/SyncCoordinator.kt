package app.repository

import app.booking2.AccountInfo
import app.booking2.ConnectionState
import app.repository2.ConfigurationRepository
import app.repository2.ResourceRepository
import app.repository2.ServiceLevelRepository
import app.repository2.SyncSource
import app.repository2.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Orchestrates repositories to provide a unified sync status and data access.
 */
class SyncCoordinator(private val configurationRepository: ConfigurationRepository,
                      private val resourceRepository: ResourceRepository,
                      private val serviceLevelRepository: ServiceLevelRepository,
                      private val userRepository: UserRepository, // Inject UserRepository to check connection state
                      private val applicationCoroutineScope: CoroutineScope) :
    SyncSource {

    /**
     * Configuration readiness.
     */
    private val configReady: Flow<Boolean> =
        configurationRepository
            .maintenanceState

    /**
     * Resource readiness, depending on the user's connection state.
     */
    private val userReady: Flow<Boolean> =
        userRepository
            .userState
            .flatMapLatest { state ->
                when (state) {
                    // Case 1: User is logged in and connected
                    is ConnectionState.Connected ->
                        resourceRepository
                            .resourcesFlow()
                            .map { it != null }

                    // Case 2: User state is unknown (Initializing) OR Disconnected (Guest)
                    // We return True immediately. We consider the "user-phase" to be complete.
                    is ConnectionState.Initializing, is ConnectionState.Disconnected ->
                        flowOf(true)
                }
            }.distinctUntilChanged()

    /**
     * Re-subscribes to service levels on every user-state emission, whatever the state, so a login
     * or logout restarts this check; it becomes true once the list is non-null.
     * A sync's end reads them again: a login's sync stores them after its user state came.
     */
    private val serviceReady: Flow<Boolean> =
        userRepository
            .userState
            .combine(serviceLevelRepository.isSyncing) { state, _ -> state }
            .flatMapLatest { _ ->
                serviceLevelRepository
                    .getServiceLevels()
                    .map { list -> list != null }
            }.distinctUntilChanged()

    /**
     * Combined readiness of configuration, resources and service levels.
     */
    private val ready: Flow<Boolean> =
        combine(configReady, userReady, serviceReady) { conf, res, svc ->
            conf && res && svc
        }.distinctUntilChanged()

    /**
     * True while any of the three repositories is loading. Eagerly starts collecting at
     * construction, so the value is current even with no subscriber; it starts as false.
     */
    private val loading: StateFlow<Boolean> =
        combine(
            configurationRepository.loadingState,
            resourceRepository.syncingStateFlow,
            serviceLevelRepository.isSyncing,
        ) { conf, res, svc ->
            conf || res || svc
        }.stateIn(applicationCoroutineScope, SharingStarted.Eagerly, false)

    /**
     * Sync state derived from readiness and loading.
     */
    override val refreshState: StateFlow<AccountInfo> =
        combine(ready, loading) { (ready, loading) ->
            when {
                // Ready and still loading means the data is present and being refreshed.
                ready ->
                    if (loading) {
                        AccountInfo.REFRESH
                    } else {
                        // Ready and idle.
                        AccountInfo.SYNCHRONIZED
                    }

                else ->
                    if (loading) {
                        // Not ready yet but loading, as on first launch.
                        AccountInfo.INITIAL
                    } else {
                        // Not ready and idle; this is also the initial value before the first
                        // combined emission.
                        AccountInfo.NONE
                    }
            }
        }.stateIn(applicationCoroutineScope, SharingStarted.Eagerly, AccountInfo.NONE)

    /**
     * Fetches missing data once.
     */
    override suspend fun sync() {
        // 1. Config Phase
        if (!configurationRepository.maintenanceState.value) {
            // If we don't have config locally, refresh.
            configurationRepository.refreshMaintenanceStatus()
        }

        // 2. User/Guest Phase
        // Check if we have resources; if not, try to load them.
        val resources = resourceRepository.resourcesFlow().firstOrNull()

        // firstOrNull reads only the first emission, so a later non-null value is not waited for;
        // null also covers a flow that completes without emitting.
        if (resources == null) resourceRepository.fetchAndStoreResources()

        // 3. Service Phase
        if (serviceLevelRepository.getServiceLevels().firstOrNull() == null) {
            // Only refreshes when no service levels exist; an existing list is left as is.
            serviceLevelRepository.loadServiceLevels()
        }

        // The shared state reads the stores back on its own: once they hold all, wait until it has too.
        if (ready.first()) refreshState.first { it.isDataSynchronized }
    }

    /**
     * StateFlow collection never completes, so this suspends until the caller is cancelled.
     */
    override suspend fun collectLoading(): Unit = loading.collect()
}
