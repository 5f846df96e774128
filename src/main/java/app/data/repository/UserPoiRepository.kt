/*
 * Reads and writes a user's points of interest and their meeting points through ORM DAOs and
 * mappers. On reads, getUserPois loads the user row, follows its user-POI links and skips POIs
 * without a label. It then builds each remaining POI's meeting points from that link's per-link
 * booking flags. On writes, syncUserPoi saves the POI row, then the user-POI link, then one
 * user-POI-meeting-point link per meeting point. Each step throws a DaoErrors exception when its
 * syncAll returns false, and the earlier writes stay in place. Logging goes through the delegated
 * CategoryLogger, tagged ADDRESSES.
 */
package app.data.repository

import app.booking2.MeetingPoint
import app.booking2.Poi
import app.booking2.User
import app.callback.Listener
import app.db.user.MeetingPointDao
import app.db.user.PoiDao
import app.db.user.UserDao
import app.db.user.UserPoiDao
import app.db.user.UserPoiMeetingPointDao
import app.database2.syncAll
import app.core.DaoErrors
import fr.quarevan.app.data.db.model.MeetingPointOrmLite
import fr.quarevan.app.data.db.model.PoiOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite
import fr.quarevan.app.data.db.model.UserPoiOrmLite
import app.logging.Logger2
import logging.CategoryLogger
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature
import app.db.mapper.MeetingPointDbMapper
import app.db.mapper.MeetingPointMappers
import app.db.mapper.PoiDbMapper

class UserPoiRepository(
    val userDao: UserDao,

    private val poiDao: PoiDao,

    val meetingPointDao: MeetingPointDao,

    private val userPoiAssociationDao: UserPoiDao,

    val userPoiMeetingPointAssociationDao: UserPoiMeetingPointDao,

    val poiDbMapper: PoiDbMapper,

    private val meetingPointDbMapper: MeetingPointDbMapper,

    private val userPoiMeetingPointAssociationDbMapper: MeetingPointMappers,

    private val logger: Logger2,

    private val crashHelper: Listener,

    logContextProviderFactory: LogContextProviderFactory
) : CategoryLogger by LogContextProvider(
    emptySet(),
    LogFeature.ADDRESSES,
    logContextProviderFactory.logger,
) {

    /**
     * Reloads the user's full POI list and searches it linearly by id. It returns null both for an
     * unknown id and for a POI skipped for having no label. It throws like getUserPois when the
     * user row is missing.
     */
    suspend fun findUserPoiByPoiId(user: User, poiId: String): Poi? =
        getUserPois(user).find { it.id == poiId }

    /**
     * Meeting-point associations whose meetingPoint is null produce no entry, so the list can be
     * shorter than userPoiMeetingPoints.
     */
    internal fun mapMeetingPoints(userPoi: UserPoiOrmLite): ArrayList<MeetingPoint> =
        with(userPoi) {
            userPoiMeetingPoints.mapNotNullTo(ArrayList()) { userPoiMeetingPoint ->
                val isTransportInformationNeededToOrderNow =
                    userPoiMeetingPoint.bookingAllowedImm && userPoiMeetingPoint.transportInfoNeededImm
                val isTransportInformationNeededToOrderLater =
                    userPoiMeetingPoint.bookingAllowedAdv && userPoiMeetingPoint.transportInfoNeededAdv
                // The pickup handler is always set to Operator for meeting points read here.
                userPoiMeetingPoint.meetingPoint?.let { meetingPointOrmLite ->
                    MeetingPoint(
                        meetingPointOrmLite.id,
                        meetingPointOrmLite.label,
                        meetingPointOrmLite.drvComment,
                        meetingPointOrmLite.rdv,
                        MeetingPoint.PickupHandler.Operator,
                        userPoiMeetingPoint.bookingAllowedImm,
                        userPoiMeetingPoint.bookingAllowedAdv,
                        isTransportInformationNeededToOrderNow,
                        isTransportInformationNeededToOrderLater,
                        meetingPointOrmLite.isPersonWithReducedMobilityCompliant,
                    )
                }
            }
        }

    /**
     * A missing user row is logged and then thrown as noResult, while a user without links gives
     * an empty list.
     */
    fun getUserPois(user: User): List<Poi> {
        val userOrmLiteFromDb = userDao.findById(user.id)
        val userOrmLite = userOrmLiteFromDb ?: run {
            log("no result error on Get ${UserOrmLite::class.java.simpleName}")
            throw DaoErrors.noResult(UserOrmLite::class.java, DaoErrors.DaoOperation.GET, null)
        }
        val userPois = userPoiAssociationDao.findByFirst(userOrmLite) ?: return emptyList()
        return userPois.mapNotNullTo(ArrayList()) { userPoi ->
            // POIs without a label are skipped
            if (userPoi.poi.label == null) {
                null
            } else {
                val meetingPoints = mapMeetingPoints(userPoi)
                poiDbMapper.toDomain(
                    dbModel = userPoi.poi,
                    meetingPoints = meetingPoints,
                )
            }
        }
    }

    /**
     * Does nothing for a null user. Otherwise it builds one link per POI in input order and saves
     * them all with a single syncAll call.
     */
    internal fun insertUserPois(
        userOrmLite: UserOrmLite?,
        poisOrmLite: ArrayList<PoiOrmLite>
    ) {
        if (userOrmLite != null) {
            val userPoiOrmLites = ArrayList<UserPoiOrmLite>(
                poisOrmLite.size
            ).also { userPoiDbList ->
                poisOrmLite.forEach {
                    userPoiDbList.add(
                        UserPoiOrmLite(
                            userOrmLite,
                            it
                        )
                    )
                }
            }
            if (!userPoiAssociationDao.syncAll(userPoiOrmLites, false)) {
                throw DaoErrors.creationFailed(UserPoiOrmLite::class.java, null)
            }
        }
    }

    /**
     * Each UserPoiOrmLite here is a new object made from the same user and POI as in
     * insertUserPois. The meeting-point links point to that new object.
     */
    internal fun insertUserPoiMeetingPoints(
        pois: List<Poi>,
        poisOrmLite: ArrayList<PoiOrmLite>,
        userOrmLite: UserOrmLite
    ) {
        val userPoiMeetingPointList = ArrayList<UserPoiMeetingPointOrmLite>()
        poisOrmLite.forEach { poiOrmLite ->
            val userPoi = UserPoiOrmLite(
                userOrmLite,
                poiOrmLite,
            )
            // A stored POI with no domain POI of the same id adds no links.
            pois.find { it.id == poiOrmLite.id }?.let { poi ->
                poi.meetingPoints.map { meetingPoint ->
                    val meetingPointOrmLite = MeetingPointDbMapper.toDbModel(meetingPoint)
                    val userPoiMeetingPointOrmLite = UserPoiMeetingPointOrmLite(
                        userPoi,
                        meetingPointOrmLite
                    )
                    // The four flags are copied back as-is. A point read through mapMeetingPoints
                    // with bookingAllowedImm false therefore stores transportInfoNeededImm false,
                    // even if it was true before.
                    userPoiMeetingPointOrmLite.transportInfoNeededImm =
                        meetingPoint.isTransportInformationNeededToOrderNow
                    userPoiMeetingPointOrmLite.transportInfoNeededAdv =
                        meetingPoint.isTransportInformationNeededToOrderLater
                    userPoiMeetingPointOrmLite.bookingAllowedImm =
                        meetingPoint.isAvailableForImmediateOrder
                    userPoiMeetingPointOrmLite.bookingAllowedAdv = meetingPoint.isAvailableForLaterOrder
                    userPoiMeetingPointList.add(userPoiMeetingPointOrmLite)
                }
            }
        }
        // All links for all POIs are saved in one syncAll call, and a failure reports no id.
        if (!userPoiMeetingPointAssociationDao.syncAll(userPoiMeetingPointList, false)) {
            throw DaoErrors.creationFailed(UserPoiMeetingPointOrmLite::class.java, null)
        }
    }

    /**
     * Deletes the user's POI links; the POI and meeting point rows stay. The first failed delete
     * throws and the later links stay.
     */
    fun deleteAllUserPois(user: User) {
        val storedPois = userPoiAssociationDao.findByFirst(userDao.findById(user.id))
        // A null result from findByFirst deletes nothing.
        storedPois?.forEach { userPoi ->
            if (!userPoiAssociationDao.delete(userPoi)) {
                throw DaoErrors.deleteFailed(UserPoiOrmLite::class.java, userPoi.id)
            }
        }
    }

    /**
     * Writes the POI row, then links it and each of its meeting points to the user.
     */
    fun syncUserPoi(user: User, poi: Poi) {
        // Unlike getUserPois, this path throws without logging first.
        val userOrmLite = userDao.findById(user.id)
            ?: throw DaoErrors.noResult(UserOrmLite::class.java, DaoErrors.DaoOperation.GET, null)
        val poisOrmLite = arrayListOf(poiDbMapper.toDbModel(poi))
        if (!poiDao.syncAll(poisOrmLite, false)) {
            throw DaoErrors.saveFailed(PoiOrmLite::class.java, poi.id)
        }
        // The POI row is saved before the links that refer to it. If insertUserPois throws, the
        // POI row stays saved.
        insertUserPois(userOrmLite, poisOrmLite)
        // The meeting-point rows themselves are not written through meetingPointDao in this
        // method, only their links.
        insertUserPoiMeetingPoints(listOf(poi), poisOrmLite, userOrmLite)
    }

    /**
     * Converts and saves meeting-point rows only, with no user or POI links, in one syncAll call.
     * A failure throws saveFailed with a null id.
     */
    fun updateMeetingPoints(meetingPoints: List<MeetingPoint>) {
        val meetingPointsOrmLite = meetingPoints.mapTo(ArrayList()) { MeetingPointDbMapper.toDbModel(it) }
        if (!meetingPointDao.syncAll(meetingPointsOrmLite, false)) {
            throw DaoErrors.saveFailed(MeetingPointOrmLite::class.java, null)
        }
    }
}
