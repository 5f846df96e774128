/*
 * Keeps the user's G7 and partner POIs in the local database in step with the remote source, and
 * answers POI queries from that database. launchSyncs starts two long-lived collections in the
 * application scope. One maps each G7 last-update event to its user and syncs it under a mutex.
 * The other combines partner update events with an enabled flag and hands users to
 * PartnerPoisCollector. Syncs fetch and save on the IO context, then record the user in the
 * environment state holder under the matching key. Most reads first resolve the user from the user
 * state flow.
 */
package app.repository

import brand.AppBrand
import app.booking2.Radius
import app.core.DaoErrors
import app.data.repository.PoiSyncer
import app.data.repository.UserPoiRepository
import app.repository2.ConfigurationRepository
import app.repository2.LoginConfigurationRepository
import app.repository2.PoiRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.core.NotFoundError
import app.core.StorageError
import app.flow.firstValue
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.logging.Logger2
import app.login.LastUpdateObserver
import app.db.mapper.PoiTypeMapper
import app.booking2.ConnectionState
import app.booking2.Coordinates
import app.booking2.MeetingPoint
import app.booking2.Place3
import app.booking2.Poi
import app.booking2.User
import address.search.PoiRepository as PoiRemoteDataSource
import app.tracing.Tracer
import kotlin.coroutines.CoroutineContext

internal class PoiUpdater(
    internal val logger: Logger2,
    private val configurationRepository: ConfigurationRepository,
    private val loginConfigurationRepository: LoginConfigurationRepository,
    private val userRepository: UserRepository,
    private val tracer: Tracer,
    private val g7PoiDbDataSource: UserPoiRepository,
    private val partnerDbDataSource: PoiSyncer,
    private val remoteDataSource: PoiRemoteDataSource,
    private val environmentStateHolder: EnvironmentStateHolder,
    private val appBrand: AppBrand,
    private val environmentUpdateBasedFlowFactory: LastUpdateObserver,
    private val applicationCoroutineScope: CoroutineScope,
    private val ioCoroutineContext: CoroutineContext
) : PoiRepository, AbstractSafeUpdater(logger) {

    /**
     * Serializes G7 syncs so two of them never write the user's POIs at the same time; only
     * syncG7Pois takes it.
     */
    private val mutex = Mutex()

    /**
     * Each call launches two new collections that run until the application scope is cancelled.
     */
    override fun launchSyncs() {
        applicationCoroutineScope.launch {
            // The flow is keyed on POI_G7, the same key syncPoi records after a completed sync.
            val environmentUpdateFlow = environmentUpdateBasedFlowFactory.observeLastUpdate(
                state = EnvironmentStateHolder.EnvironmentKey.POI_G7,
                lastUpdateGetter = LastUpdateObserver.LastUpdateGetter.LoginConfigurationLastUpdateGetter(
                    G7RequestBuilder()
                )
            )

            // G7PoisCollector catches only BaseError, so any other exception from a sync
            // propagates out of collect and ends this collection.
            environmentUpdateFlow
                .map { it.user }
                .collect(
                    G7PoisCollector(this@PoiUpdater)
                )
        }
        applicationCoroutineScope.launch {
            // PartnerPoisFlow turns each state emitted by the POI_PARTNER observer into its user.
            val environmentUpdateFlow = PartnerPoisFlow(environmentUpdateBasedFlowFactory.observeLastUpdate(
                state = EnvironmentStateHolder.EnvironmentKey.POI_PARTNER,
                lastUpdateGetter = LastUpdateObserver.LastUpdateGetter.LoginConfigurationLastUpdateGetter(
                    PartnerRequestBuilder()
                )
            ))

            // Partner syncs are allowed only for the ABO brand, with a connected user and a
            // non-null login configuration. mapLatest recomputes the flag on every change of
            // either source, so a logout turns it false and later partner events are dropped.
            val partnerPoisEnabledFlow = combine(
                loginConfigurationRepository.observeLoginConfiguration(),
                userRepository.userState
            ) { loginConfiguration, userState -> loginConfiguration to userState }
                .mapLatest { (loginConfiguration, userState) ->
                    appBrand == AppBrand.ABO &&
                        userState is ConnectionState.Connected &&
                        loginConfiguration != null
                }

            // combine emits nothing until both flows have emitted, then re-emits the latest pair
            // whenever either side changes. A flag going from false back to true can therefore
            // resend the last user seen and trigger another sync.
            combine(environmentUpdateFlow, partnerPoisEnabledFlow) { user, enabled -> user to enabled }
                .filter { (_, enabled) -> enabled }
                .map { (user, _) -> user }
                .collect(PartnerPoisCollector(this@PoiUpdater))
        }
    }

    /**
     * A NotFoundError from loadPoi reaches the caller unchanged, and other exceptions pass
     * straight through.
     */
    override suspend fun getPoi(poiId: String) = try {
        loadPoi(poiId)
    } catch (notFound: NotFoundError) {
        userRepository.userState.firstValue()
        throw notFound
    }

    /**
     * Both radius getters read the same configuration: this one wraps the address proximity
     * radius, and getLoginConfig wraps the POI event display radius.
     */
    override suspend fun getEnvironmentConfig(): Radius {
        val configuration = configurationRepository.getConfiguration()
        return Radius(configuration.address.proximityRadius)
    }

    override suspend fun getLoginConfig(): Radius {
        val configuration = configurationRepository.getConfiguration()
        return Radius(configuration.address.poiEventDisplayRadius)
    }

    /**
     * Returns null when the meeting point is unknown, when no association belongs to this user, or
     * when that association lacks a POI or meeting points. A missing user row or a null query
     * result throws DatabaseError.
     */
    @Suppress("ThrowsCount")
    override suspend fun getUserPoiForMeetingPoint(meetingPointId: String): Poi? {
        val user = userRepository.userState.firstValue()
        val userOrmLite = g7PoiDbDataSource.userDao.findById(user.id)
            ?: throw StorageError.DatabaseError(
                "Read exception on : ${UserOrmLite::class.java.simpleName}"
            )

        val meetingPointOrmLite = g7PoiDbDataSource.meetingPointDao.findById(meetingPointId) ?: return null
        // Associations are looked up by their meeting point column
        val associationDao = g7PoiDbDataSource.userPoiMeetingPointAssociationDao.dao
        val queryBuilder = associationDao.queryBuilder()
        queryBuilder.where().eq("second_id", meetingPointOrmLite)
        // A meeting point can be linked to several users' POIs, so all its associations are loaded
        // and then filtered by user below.
        val userPoiMeetingPoints = associationDao.query(queryBuilder.prepare())
            ?: throw StorageError.DatabaseError(
                "Read exception on : ${UserPoiMeetingPointOrmLite::class.java.simpleName}"
            )

        // Only the first association whose POI belongs to this user counts. Any later ones for the
        // same user are ignored.
        val userPoiMeetingPoint = userPoiMeetingPoints.firstOrNull { it.userPoi.user?.id == userOrmLite.id }
        val poiOrmLite = userPoiMeetingPoint?.userPoi?.poi
        val meetingPoints = userPoiMeetingPoint?.userPoi?.let {
            meetingPointsForPoi -> g7PoiDbDataSource.mapMeetingPoints(meetingPointsForPoi)
        }

        // A Poi is built only when both the POI row and its mapped meeting points are present.
        return if (poiOrmLite != null && meetingPoints != null) g7PoiDbDataSource.poiDbMapper.toDomain(poiOrmLite, meetingPoints) else null
    }

    /**
     * For ABO, collects every partner POI reachable through the user's partner services and groups
     * their meeting points per POI id. A missing user row or a null service lookup throws the DAO
     * error. A null association lookup for a service is skipped.
     */
    @Suppress("NestedBlockDepth", "ComplexMethod")
    override suspend fun getPartnerPois(): List<Poi> = when (appBrand) {
        AppBrand.ABO -> {
            val user = userRepository.userState.firstValue()
            val userOrmLite = partnerDbDataSource.userDao.findById(user.id)
                ?: throw DaoErrors.error(
                    UserOrmLite::class.java, DaoErrors.DaoOperation.GET, user.login
                )

            val userPartnerServices = partnerDbDataSource.userPartnerServiceDao.findByFirst(userOrmLite)
                ?: throw DaoErrors.error(
                    UserPartnerServiceOrmLite::class.java, DaoErrors.DaoOperation.GET, user.login
                )

            // Linked maps keep POIs in the order they are first met across services and
            // associations.
            val poiOrmLitesMap = linkedMapOf<String, PartnerPoiOrmLite>()
            val poiMeetingPointsMap = linkedMapOf<String, MutableList<MeetingPoint>>()
            userPartnerServices.forEach { userPartnerService ->
                partnerDbDataSource.servicePartnerMpAssociationDao.findByFirst(userPartnerService.partnerService)
                    ?.forEach { association ->
                        val partnerPoiOrmLite = association.partnerPoi
                        val partnerMeetingPointOrmLite = association.partnerMeetingPoint
                        // A POI linked by several services or meeting points is stored once, and
                        // the first row seen is kept.
                        if (poiOrmLitesMap[partnerPoiOrmLite.id] == null) {
                            poiOrmLitesMap[partnerPoiOrmLite.id] = partnerPoiOrmLite
                        }
                        // For example, if services A and B both reach POI p, the result has one p
                        // whose meeting points come from both services, each tagged with its own
                        // service id.
                        val meetingPoints: MutableList<MeetingPoint> = poiMeetingPointsMap[partnerPoiOrmLite.id] ?: mutableListOf()
                        // Partner meeting points are bookable as their service allows, never
                        // airports (no transport information), and handled by the service that
                        // linked them.
                        meetingPoints.add(
                            MeetingPoint(
                                id = partnerMeetingPointOrmLite.id,
                                label = partnerMeetingPointOrmLite.label,
                                driverComment = partnerMeetingPointOrmLite.drvComment,
                                pickupPoint = partnerMeetingPointOrmLite.rdv,
                                handledBy = MeetingPoint.PickupHandler.Partner(userPartnerService.partnerService.id),
                                isAvailableForImmediateOrder = userPartnerService.partnerService.availableImmediate,
                                isAvailableForLaterOrder = userPartnerService.partnerService.availableAdvance,
                                isTransportInformationNeededToOrderNow = false,
                                isTransportInformationNeededToOrderLater = false,
                                isPersonWithReducedMobilityCompliant = partnerMeetingPointOrmLite.isPersonWithReducedMobilityCompliant
                            )
                        )
                        // The assignment is what stores a list newly created for a first-seen POI.
                        // Without it, that POI's first meeting point would be lost.
                        poiMeetingPointsMap[partnerPoiOrmLite.id] = meetingPoints
                    }
            }

            // POIs without a label are dropped, together with the meeting points gathered for
            // them.
            poiOrmLitesMap.mapNotNull { (poiId, partnerPoiOrmLite) ->
                if (partnerPoiOrmLite.label == null) return@mapNotNull null
                val meetingPoints = poiMeetingPointsMap[poiId] ?: emptyList()
                Poi(
                    id = partnerPoiOrmLite.id,
                    place = Place3(
                        coordinates = Coordinates(
                            latitude = partnerPoiOrmLite.latitude.toDouble(),
                            longitude = partnerPoiOrmLite.longitude.toDouble()
                        )
                    ),
                    meetingPoints = meetingPoints,
                    label = partnerPoiOrmLite.label,
                    key = partnerPoiOrmLite.key,
                    type = PoiTypeMapper().fromDbCode(partnerPoiOrmLite.type)
                )
            }
        }
        // Every other brand never has partner POIs and reads nothing from the database.
        else -> emptyList()
    }

    /**
     * The environment state is updated only after the fetch and save return. An exception from
     * either skips both the state update and stopTrace.
     */
    @Suppress("ComplexCondition")
    override suspend fun performUpdate(user: User) {
        tracer.startTrace("sync_partners_poi")
        withContext(ioCoroutineContext) {
            // The fetch and save both run on ioCoroutineContext, while the state update and
            // stopTrace run back on the caller's context.
            val fetchedPartnerPois = remoteDataSource.fetchPartnerPois(user)

            partnerDbDataSource.savePois(fetchedPartnerPois)
        }

        environmentStateHolder.update(EnvironmentStateHolder.EnvironmentKey.POI_PARTNER, user)
        tracer.stopTrace("sync_partners_poi")
    }

    /**
     * Looks the POI up among the current user's stored POIs. Absence becomes a NotFoundError,
     * which getPoi passes on.
     */
    private suspend fun loadPoi(poiId: String): Poi {
        val user = userRepository.userState.firstValue()
        return g7PoiDbDataSource.findUserPoiByPoiId(user, poiId) ?: throw NotFoundError(
            "No poi with id $poiId"
        )
    }

    /**
     * Replaces the user's stored G7 POIs with the fetched list, then writes the meeting points of
     * every fetched POI.
     */
    @Suppress("ComplexCondition")
    private suspend fun syncPoi(user: User) {
        tracer.startTrace("sync_poi")
        withContext(ioCoroutineContext) {
            val lastFetchPoiList = remoteDataSource.fetchPois(user)

            // Meeting points of all fetched POIs are flattened into one list, so POIs with 2 and 3
            // meeting points give 5 entries, written in a single updateMeetingPoints call.
            val lastFetchMeetingPoints = lastFetchPoiList.flatMap { it.meetingPoints }

            // With no etag, every stored user POI is deleted before the fetched list is written,
            // so POIs missing from the response disappear. With an etag, fetched POIs are written
            // over the existing ones and nothing is deleted first. The POI list call returns no
            // etag.
            val applyEtag = true

            when (applyEtag) {
                true -> {
                    g7PoiDbDataSource.deleteAllUserPois(user)

                    lastFetchPoiList.forEach {
                        g7PoiDbDataSource.syncUserPoi(user, it)
                    }

                    g7PoiDbDataSource.updateMeetingPoints(lastFetchMeetingPoints)
                }
                false -> {
                    lastFetchPoiList.forEach {
                        g7PoiDbDataSource.syncUserPoi(user, it)
                    }

                    g7PoiDbDataSource.updateMeetingPoints(lastFetchMeetingPoints)
                }
            }
        }

        // Recorded only after the IO block finishes, under the POI_G7 key that launchSyncs
        // observes.
        environmentStateHolder.update(EnvironmentStateHolder.EnvironmentKey.POI_G7, user)
        tracer.stopTrace("sync_poi")
    }

    /**
     * isLocked only drives a debug log. The call still waits on withLock and then runs, so
     * concurrent calls sync one after another.
     */
    internal suspend fun syncG7Pois(user: User) {
        if (mutex.isLocked) {
            logger.debug("G7 POIs are already under update. Skipping.")
        }
        mutex.withLock {
            syncPoi(user)
        }
    }

    /**
     * Returns the stored POIs of the user taken from the current user state.
     */
    override suspend fun fetchUser() = g7PoiDbDataSource.getUserPois(userRepository.userState.firstValue())
}
