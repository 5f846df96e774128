/*
 * Replaces a user's stored POI links with the POIs the remote source returns. It reads the current
 * links, fetches the remote POIs, deletes the old links, then saves POIs, user links, meeting
 * points and meeting-point links in that order.
 */
package app.repository

import app.booking2.User
import app.core.StorageError
import app.data.db.model.MeetingPointOrmLite
import app.data.db.model.PoiOrmLite
import app.data.db.model.UserPoiOrmLite
import app.database2.DaoTransactionsKt
import app.core.DaoErrors

private class PoiUpdateAction(
    private val owner: PoiUpdater,
    private val user: User,
) {
    suspend fun run() {
        val poiDb = owner.poiDbDataSource
        val existingUser = poiDb.userDao.findById(user.id)
        val storedPois = poiDb.userPoiAssociationDao.getUserPois(existingUser)
        val pois = owner.remoteDataSource.getPois(user)

        // Old links are deleted once getPois has answered, outside the try, so a failing remote
        // call leaves them in place.
        if (!storedPois.isNullOrEmpty()) {
            for (lite in storedPois) {
                // A delete that returns false ends the run with an unwrapped DAO error, because
                // this loop sits outside the try; links already deleted stay deleted.
                if (!poiDb.userPoiAssociationDao.delete(lite)) {
                    throw DaoErrors.deleteFailed(UserPoiOrmLite::class.java, lite.getId())
                }
            }
        }

        try {
            val userLite = poiDb.userDao.findById(user.id)
            // map keeps the order of pois, so poiList lines up with pois by index when both reach
            // insertUserPoiMeetingPoints.
            val poiList = pois.map { poiDb.poiDbMapper.toOrmLite(it) }

            val meetingPoints = mutableListOf<MeetingPointOrmLite>()
            pois.forEach { poiWithMeetingPoints ->
                meetingPoints.addAll(poiWithMeetingPoints.meetingPoints.map { meetingPoint ->
                    poiDb.meetingPointDbMapper.toOrmLite(meetingPoint)
                })
            }

            if (!DaoTransactionsKt.createOrUpdateAll(poiDb.poiDao, poiList, false)) {
                throw DaoErrors.saveFailed(PoiOrmLite::class.java, null)
            }

            poiDb.insertUserPois(userLite, poiList)

            if (!DaoTransactionsKt.createOrUpdateAll(poiDb.meetingPointDao, meetingPoints, false)) {
                throw DaoErrors.saveFailed(MeetingPointOrmLite::class.java, null)
            }

            poiDb.insertUserPoiMeetingPoints(pois, poiList, userLite)
            return
        } catch (throwable: Throwable) {
            poiDb.logger8.logError(throwable)
            poiDb.crashHelper.recordException(throwable)
            throw StorageError.DatabaseError("Database POI update error.")
        }
    }
}
