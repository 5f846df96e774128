/*
 * Checks that points of interest, and the meeting points that partners handle, already exist in
 * local tables. savePois builds a database model for each POI, meeting point and
 * service-meeting-point link and asks the DAOs whether each one exists. It throws a not-found
 * error at the first row it cannot find. Only exists and findById are called, so no row is created
 * or changed.
 */
package app.data.repository

import app.booking2.MeetingPoint
import app.booking2.Poi
import app.core.DaoErrors
import app.db.mapper.PoiDbMapperHolder
import app.db.user.PartnerMeetingPointDao
import app.db.user.PartnerPoiDao
import app.db.user.PartnerServiceDao
import app.db.user.PartnerServicePartnerMeetingPointDao
import app.db.user.UserDao
import app.db.user.UserPartnerServiceDao
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite

class PoiSyncer(
    val partnerPoiDao: PartnerPoiDao,
    val partnerMeetingPointDao: PartnerMeetingPointDao,
    val partnerServiceDao: PartnerServiceDao,
    val serviceMeetingPointDao: PartnerServicePartnerMeetingPointDao,
    val userDao: UserDao,
    val userPartnerServiceDao: UserPartnerServiceDao,
    val servicePartnerMpAssociationDao: PartnerServicePartnerMeetingPointDao,
    val partnerPoiDbMapper: PoiDbMapperHolder,
) {

    /**
     * Stops at the first missing row, so later POIs in the list are never checked.
     */
    fun savePois(allPoi: List<Poi>) {
        allPoi.forEach { poi: Poi ->
            val partnerPoiOrmLite = PartnerPoiOrmLite(poi.id)
            partnerPoiOrmLite.type = partnerPoiDbMapper.poiTypeDbMapper.toDbCode(poi.type)
            partnerPoiOrmLite.label = poi.label
            partnerPoiOrmLite.latitude = poi.place.coordinates.latitude
            partnerPoiOrmLite.longitude = poi.place.coordinates.longitude
            partnerPoiOrmLite.key = poi.key
            if (!partnerPoiDao.exists(partnerPoiOrmLite)) throw DaoErrors.notFound(
                PartnerPoiOrmLite::class.java,
                poi.id
            )

            poi.meetingPoints.forEach { mp ->
                // Only meeting points handled by a partner service are linked to that service
                val pickupHandler = mp.handledBy
                // Safe cast: meeting points handled by anything other than a partner are passed
                // over without any check.
                val partnerHandler = pickupHandler as? MeetingPoint.PickupHandler.Partner
                if (partnerHandler != null) {
                    // Skips only this meeting point when the partner handler has no service id;
                    // the remaining meeting points are still processed.
                    val partnerServiceId = partnerHandler.partnerServiceId ?: return@forEach
                    // The service must already exist locally, and its stored model is used for the
                    // link check below.
                    val service = partnerServiceDao.findById(partnerServiceId)?: throw DaoErrors.notFound(
                        PartnerServiceOrmLite::class.java,
                        partnerServiceId
                    )
                    val meetingPointOrmLite = PartnerMeetingPointOrmLite(mp.id)
                    meetingPointOrmLite.rdv = mp.pickupPoint
                    meetingPointOrmLite.label = mp.label
                    meetingPointOrmLite.drvComment = mp.driverComment
                    meetingPointOrmLite.isPersonWithReducedMobilityCompliant = mp.isPersonWithReducedMobilityCompliant
                    if (!partnerMeetingPointDao.exists(meetingPointOrmLite)) throw DaoErrors.notFound(
                        PartnerMeetingPointOrmLite::class.java,
                        service.id
                    )
                    // The link model joins the found service and the meeting point, and it also
                    // carries the POI built above.
                    val servicePartnerMeetingPoint =
                        PartnerServicePartnerMeetingPointOrmLite(service,meetingPointOrmLite)
                            .also { it.partnerPoi = partnerPoiOrmLite }
                    if (!serviceMeetingPointDao.exists(servicePartnerMeetingPoint))
                        throw DaoErrors.notFound(PartnerServicePartnerMeetingPointOrmLite::class.java, service.id)
                }
            }
        }
    }

}
