/*
 * Keeps a local Room copy of the remote walking guides and exposes it per connected user.
 * Construction launches, on the application scope, a collection of the WALKING_GUIDE last-update
 * flow. Each emission triggers a full sync for that emission's user. A sync fetches the guides for
 * the stored environment, maps guides and steps to entities and saves them one guide at a time on
 * the IO context. Only after that does it mark the environment state as updated. Both observers
 * emit only while the user state is Connected and switch to the newest Connected value.
 */
package app.repository

import app.booking2.ConnectionState
import app.booking2.EnvironmentRequest
import app.booking2.User
import app.content.WalkingGuideEntity
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideWithRelations
import app.core.BaseError
import app.di.provider.WalkingGuideRepository
import app.login.LastUpdateObserver as EnvironmentUpdateBasedFlowFactory
import app.login.LastUpdateObserver.LastUpdateGetter
import app.logging.Logger2
import app.mapper.UserCategoryTagRoomMapper
import app.mapper.WalkingGuideStepMapperHolder
import app.network.api.WalkingGuideApi
import app.repository2.EnvironmentRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.di.provider.WalkingGuide
import app.meeting.MeetingPointId
import app.tag.CategoryTag
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Handles the synchronization of walking guides data.
 *
 * @property api The API to synchronize with.
 * @property g7RoomDatabase Database to store walking guide into.
 * @property logger Logger for debugging and error reporting.
 */
internal class WalkingGuideSynchronizer(
    private val api: WalkingGuideApi,
    private val environmentStateHolder: EnvironmentStateHolder,
    val g7RoomDatabase: G7RoomDatabase,
    private val logger: Logger2,
    private val userRepository: UserRepository,
    val userCategoryTagRoomMapper: UserCategoryTagRoomMapper,
    val walkingGuideRoomMapper: WalkingGuideStepMapperHolder,
    private val environmentRepository: EnvironmentRepository,
    private val environmentUpdateBasedFlowFactory: EnvironmentUpdateBasedFlowFactory,
    private val applicationCoroutineScope: CoroutineScope,
    private val ioCoroutineContext: CoroutineContext,
) : WalkingGuideRepository {

    init {
        // Syncing starts as soon as the object is built and lasts as long as
        // applicationCoroutineScope.
        applicationCoroutineScope.launch {
            environmentUpdateBasedFlowFactory.observeLastUpdate(
                state = EnvironmentStateHolder.EnvironmentKey.WALKING_GUIDE,
                lastUpdateGetter = LastUpdateGetter.ConfigurationLastUpdateGetter(PriceSelector())
            ).collect {
                try {
                    // Only BaseError is caught, so a failed sync of that kind is logged and later
                    // emissions are still handled. Any other exception leaves collect and ends
                    // this coroutine.
                    synchronizeWalkingGuides(user = it.user)
                } catch (e: BaseError) {
                    logger.error(e, "An error occurred during walking guide synchronization with remote.")
                }
            }
        }
    }

    private suspend fun synchronizeWalkingGuides(user: User) {
        // validateProvider is still called with user, but let discards its result, so every stored
        // guide carries CategoryTag("GP").
        val categoryTag = userCategoryTagRoomMapper.validateProvider(user).let { CategoryTag("GP") }

        // When no environment is stored, loadEnvironment returns null and PROD is requested.
        val walkingGuides = api.getWalkingGuides(
            environment = environmentRepository.loadEnvironment() ?: EnvironmentRequest.PROD
        )

        // Each step's index is its position in the API list, e.g. the third step gets 2, and
        // walkingGuideId ties it to its guide.
        val walkingGuidesWithRelations = walkingGuides.map { guide ->
            WalkingGuideWithRelations(
                walkingGuide = WalkingGuideEntity(
                    id = guide.id,
                    idMeetingPointTws = guide.idMeetingPointTWS,
                    title = guide.title,
                    categoryTag = categoryTag
                ),
                steps = guide.steps.mapIndexedTo(ArrayList()) { index, s ->
                    WalkingGuideStepEntity(
                        id = s.id,
                        index = index,
                        walkingGuideId = guide.id,
                        description = s.description,
                        title = s.title,
                        picture = WalkingGuideStepEntity.Picture(
                            alternativeText = s.picture.alternativeText,
                            url = s.picture.url,
                        )
                    )
                }
            )
        }

        // Guides are saved one after another, each in its own switch to ioCoroutineContext. An
        // exception in one save skips the remaining guides and the state update below.
        walkingGuidesWithRelations.forEach { w ->
            withContext(ioCoroutineContext) {
                DatabaseSaveLambda(this@WalkingGuideSynchronizer, w).invoke(this)
            }
        }
        // Reached only after every guide has been saved, so WALKING_GUIDE is recorded as synced
        // for this user only on a complete run.
        environmentStateHolder.update(
            environmentKey = EnvironmentStateHolder.EnvironmentKey.WALKING_GUIDE,
            user = user
        )
        logger.debug("Walking guide synchronized : FINISHED")
    }

    /**
     * States other than Connected are dropped, so they neither emit nor cancel the running
     * transform. Each new Connected value cancels it and restarts ResourcesFlowTransform for id.
     */
    override fun observeWalkingGuide(id: String): Flow<WalkingGuide> {
        return userRepository.userState
            .filterIsInstance<ConnectionState.Connected>()
            .transformLatest { ResourcesFlowTransform(this@WalkingGuideSynchronizer, id).transform(this, it) }
    }

    /**
     * Emits true while the query yields a row and false on null. Each new Connected state switches
     * to a fresh query.
     */
    override fun observeAvailability(id: String): Flow<Boolean> {
        return userRepository.userState
            .filterIsInstance<ConnectionState.Connected>()
            .flatMapLatest {
                // Here id is matched as a meeting point id: available while a guide is stored for it.
                g7RoomDatabase.addressTagDao().observeByUser(MeetingPointId(id)).map { guide -> guide != null }
            }
    }
}
