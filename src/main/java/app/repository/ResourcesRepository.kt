/*
 * Keeps the locally stored resources in step with the server and exposes them as a flow.
 * resourcesFlow follows the user state. While the user is connected, it combines the stored
 * resources with the ordered service-level category ids and maps them through TrafficStatusMapper;
 * otherwise it emits null. fetchAndStoreResources and the environment observer both hand a user to
 * runUpdate, which is inherited from AbstractSafeUpdater. performUpdate fetches the remote
 * response, builds the cross-reference entities and writes everything in one Room transaction,
 * with syncingState set to true for its duration.
 */
package app.repository

import address.search.ApiResourcesHolder
import androidx.room.withTransaction
import app.booking2.ConnectionState
import app.booking2.ServiceLevelCategoryId
import app.booking2.User
import app.booking2.WarningMessageId
import app.content.ResourcesCrossRefRoomEntity
import app.content.ResourcesServiceLevelCategoryCrossRefRoomEntity
import app.content.ResourcesServiceLevelCrossRefRoomEntity
import app.content.ResourcesWarningFollowCrossRefRoomEntity
import app.content.ResourcesWarningPopupCrossRefRoomEntity
import app.core.BaseError
import app.dao.WarningPopupDaoImpl
import app.core.DisconnectedUserError
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.login.LastUpdateObserver
import app.login.config.Configuration
import app.mapper.UserCategoryTagRoomMapper
import app.mapper.RoomMapper
import app.mapper.WarningFollowMapper
import app.repository2.ResourceRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.tracing.Tracer
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.BookingResponse
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext

/**
 * ioCoroutineContext is used only around the database transaction; the remote fetch and the entity
 * mapping run in the caller's context.
 */
class ResourcesRepository(
    private val logger: Logger2,
    private val environmentStateHolder: EnvironmentStateHolder,
    private val environmentUpdateBasedFlowFactory: LastUpdateObserver,
    private val g7RoomDatabase: G7RoomDatabase,
    private val resourcesRoomMapper: RoomMapper,
    private val resourcesRemoteDataSource: ApiResourcesHolder,
    private val userRepository: UserRepository,
    private val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
    private val tracer: Tracer,
    private val warningFollowRoomMapper: WarningFollowMapper,
    private val applicationCoroutineScope: CoroutineScope,
    private val ioCoroutineContext: CoroutineContext
) : ResourceRepository, AbstractSafeUpdater(logger) {

    /**
     * Set to true when performUpdate starts and reset in its finally block, so a failed or
     * cancelled sync does not leave it set.
     */
    private val syncingState = MutableStateFlow(false)

    override val syncingStateFlow: StateFlow<Boolean> = syncingState.asStateFlow()

    /**
     * Returns the first value of resourcesFlow, which reads only local storage. The result is null
     * if the user is not connected at that moment; otherwise it is the first mapped combination
     * from the database.
     */
    override suspend fun fetchRemoteResources(): BookingResponse? {
        return resourcesFlow().first()
    }

    /**
     * transformLatest cancels the inner database observation whenever userState emits again, so a
     * logout stops the combined flow and switches it to a single null.
     */
    override fun resourcesFlow(): Flow<BookingResponse?> = userRepository
        .userState
        .transformLatest { state ->
            if (state is ConnectionState.Connected) {
                // Called with the connected user before the database flows are observed, as
                // performUpdate also does before mapping.
                userCategoryTagRoomMapper.validateProvider(state.user)
                // combine emits once both DAO flows have produced a value, then again whenever
                // either one changes. Each emission builds a new TrafficStatusMapper over the
                // current resources and category order.
                emitAll(
                    combine(
                        g7RoomDatabase.contactDao().observeAll(),
                        g7RoomDatabase.serviceLevelCategoryDao().observeCategoryIds()
                    ) { resources, orderedCategoryIds ->
                        TrafficStatusMapper(g7RoomDatabase, resourcesRoomMapper.serviceLevelRoomMapper)
                            .map(resources, orderedCategoryIds)
                    }
                )
            } else {
                emit(null)
            }
        }

    /**
     * When firstValueOrNull returns null, a DisconnectedUserError is thrown before any update
     * starts.
     */
    override suspend fun fetchAndStoreResources() {
        val user = userRepository
            .userState
            .firstValueOrNull() ?: throw DisconnectedUserError(null)
        runUpdate(user, "Resources")
    }

    /**
     * Launches in the application scope, so collection lasts as long as that scope does. Each
     * emission of the resource last-update observer, read through OrderKeySelector, triggers
     * runUpdate with the emitted user. Each call to this method starts another collector.
     */
    override fun startObservingEnvironment() {
        applicationCoroutineScope.launch {
            environmentUpdateBasedFlowFactory.observeLastUpdate(
                EnvironmentStateHolder.EnvironmentKey.RESOURCE,
                LastUpdateObserver.LastUpdateGetter.ConfigurationLastUpdateGetter(
                    OrderKeySelector()
                )
            ).collect { user ->
                runUpdate(user.user, "Resources")
            }
        }
    }

    /**
     * All values to write are prepared before the transaction, so the remote fetch and mapping
     * happen outside it. Only BaseError is caught and logged; any other exception propagates after
     * the finally block clears syncingState.
     */
    override suspend fun performUpdate(user: User) {
        try {
            syncingState.value = true
            tracer.startTrace("sync_texts")

            val bookingResponse = resourcesRemoteDataSource.fetch(user)
            val responseId = bookingResponse.id
            userCategoryTagRoomMapper.validateProvider(user)

            val resourcesEntity = resourcesRoomMapper.mapResources(bookingResponse)

            val serviceLevelCrossRefs = bookingResponse.serviceLevels.map { vehicleCatalogEntry ->
                ResourcesServiceLevelCrossRefRoomEntity(responseId, vehicleCatalogEntry.id)
            }

            val warningPopupCrossRefs = bookingResponse.warningPopups.map { warningPopup ->
                ResourcesWarningPopupCrossRefRoomEntity(responseId, warningPopup.id)
            }

            // Each warning's list index is stored as warningFollowPosition, so the response order
            // can be rebuilt later; for example, the third warning gets position 2.
            val warningFollowCrossRefs = bookingResponse.warnings.mapIndexed { index, warning ->
                ResourcesWarningFollowCrossRefRoomEntity(
                    resourcesId = responseId,
                    warningFollowId = warning.id,
                    warningFollowPosition = index
                )
            }

            val warningMessageCrossRefs = bookingResponse.warningMessages.map { bookingItem ->
                ResourcesCrossRefRoomEntity(responseId, bookingItem.id)
            }

            // These are the same ids as in warningMessageCrossRefs, wrapped as WarningMessageId
            // for the warningFollowDao call in the transaction.
            val warningMessages = bookingResponse.warningMessages.map { WarningMessageId(it.id) }

            // The order of cartItems becomes serviceLevelOrderIndex, starting at 0. The same ids
            // are also collected on their own below for replaceInTransaction.
            val serviceLevelCategoryCrossRefs = bookingResponse
                .cartItems
                .mapIndexed { index, cartItem ->
                    ResourcesServiceLevelCategoryCrossRefRoomEntity(
                        resourcesId = responseId,
                        serviceLevelCategoryId = ServiceLevelCategoryId(cartItem.id),
                        serviceLevelOrderIndex = index
                    )
                }
            val serviceLevelCategories = bookingResponse
                .cartItems.map { cartItem -> ServiceLevelCategoryId(cartItem.id) }

            val warningFollows = bookingResponse
                .warnings
                .map { restWarning -> warningFollowRoomMapper.toWarningFollow(restWarning) }

            // All the writes share one Room transaction, so an exception in any of them rolls back
            // the whole batch instead of leaving a partial set of rows.
            withContext(ioCoroutineContext) {
                g7RoomDatabase.withTransaction {
                    g7RoomDatabase.contactDao().upsert(resourcesEntity.resources)
                    g7RoomDatabase.categoryInserter().insertCategories(ArrayList(resourcesEntity.serviceLevels))
                    WarningPopupDaoImpl(g7RoomDatabase).insertWarningFollows(ArrayList(resourcesEntity.warningPopups))
                    g7RoomDatabase.serviceLevelCrossRefWriter().insertServiceLevelCrossRefs(ArrayList(serviceLevelCrossRefs))
                    g7RoomDatabase.resourcesWarningPopupCrossRefDao().insertCrossRefs(ArrayList(warningPopupCrossRefs))
                    g7RoomDatabase.warningFollowCrossRefWriter().insertWarningFollowCrossRefs(ArrayList(warningFollowCrossRefs))
                    g7RoomDatabase.warningFollowWriter().insertWarningFollows(ArrayList(warningFollows))
                    g7RoomDatabase.serviceLevelCategoryDao().replaceInTransaction(responseId.value, ArrayList(serviceLevelCategories))
                    g7RoomDatabase.serviceLevelCategoryDao().insertCrossRefs(ArrayList(serviceLevelCategoryCrossRefs))
                    g7RoomDatabase.warningPopupDeleteDao().deleteExcept(ArrayList(resourcesEntity.serviceLevelCategories))

                    g7RoomDatabase.warningFollowDao().getWarningFollowsByResourcesId(responseId.value, ArrayList(warningMessages))
                    g7RoomDatabase.warningFollowDao().insertWarningFollows(ArrayList(warningMessageCrossRefs))
                    g7RoomDatabase.warningMessageWriter().insertWarningMessages(ArrayList(resourcesEntity.warningMessages))
                }
            }
            // Recorded once stored, as the other synchronized contents are, so that the resources
            // count as up to date for this version and language until the server's date moves.
            environmentStateHolder.update(EnvironmentStateHolder.EnvironmentKey.RESOURCE, user)

            tracer.stopTrace("sync_texts")
        } catch (baseError: BaseError) {
            logger.verbose("An error occured during resources synchronization : $baseError")
        } finally {
            syncingState.value = false
        }
    }

    /**
     * This key is passed to the last-update getter for the resource environment key. It reads the
     * resources last-update time.
     */
    class OrderKeySelector : Function1<Configuration.LastUpdate, ZonedDateTime> {
        /**
         * Picks resourcesTz from the configuration's last-update record as the timestamp the
         * observer reads for the RESOURCE key.
         */
        override fun invoke(lastUpdate: Configuration.LastUpdate): ZonedDateTime {
            return lastUpdate.resourcesTz
        }
    }
}
