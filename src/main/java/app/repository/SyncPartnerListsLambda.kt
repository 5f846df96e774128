/*
 * Clears the three partner tables reached through the owner's partnerDbDataSource. It reads every
 * partner POI, meeting point and service-partner meeting point row, then deletes each table's rows
 * by id.
 */
package app.repository

import app.booking2.User
import app.database2.deleteByIds
import kotlinx.coroutines.CoroutineScope

internal class SyncPartnerListsLambda constructor(
    private val owner: PoiUpdater,
    private val entry: User
)  : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coHandle: CoroutineScope) {
    with (owner.partnerDbDataSource) {
    val partnerPois = partnerPoiDao.dao.queryForAll()
    val partnerMeetingPoints = partnerMeetingPointDao.dao.queryForAll()
    val partnerServicePartnerMeetingPoints = partnerServicePartnerMeetingPointDao.dao.queryForAll()
    // All three queries finish before any delete starts.
    partnerPoiDao.deleteByIds(partnerPois.map { it.id })
    partnerMeetingPointDao.deleteByIds(partnerMeetingPoints.map { it.id })
    partnerServicePartnerMeetingPointDao.deleteByIds(partnerServicePartnerMeetingPoints.map { it.id })
    }
}
}
