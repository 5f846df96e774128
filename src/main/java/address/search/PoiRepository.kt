/*
 * Loads a user's points of interest from PoiApi and flattens the grouped response into Poi models.
 * fetchPois builds an authorization header with BasicAuth, runs the request through
 * executeWithDoubleTry and hands the response to mapPois. mapPois maps each type group to Poi
 * entries and each meeting point to a MeetingPoint with booking and accessibility flags.
 */
package address.search

import api.partner.PoiApi
import app.booking2.Coordinates
import app.booking2.MeetingPoint
import app.booking2.Place3
import app.booking2.Poi
import app.booking2.User
import app.core.ApiError
import app.core.NotFoundError
import app.db.mapper.PoiTypeMapper
import app.mapping3.G7PoiMapper
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller
import fr.quarevan.app.data.net.entity.location.PoiListRsp
import text.parsing.YesNoCodec

class PoiRepository(
        private val api: PoiApi,
        private val requestExecutor: DoubleTryApiCaller,
        private val authorizationHelper: BasicAuth,
        private val g7PoiMapper: G7PoiMapper,
        private val poiTypeMapper: PoiTypeMapper,
        private val twsBooleanMapper: YesNoCodec) {

    suspend fun fetchPois(user: User): List<Poi> {
        // Only ApiError.ServerError is caught here; any other exception, from the request or from
        // mapPois, propagates to the caller.
        return try {
            val authorization = authorizationHelper.createHeader(user.username, user.password)
            // The fourth argument is passed as null, and the fifth is true encoded by the
            // YesNoCodec.
            val poiListRsp = requestExecutor.executeWithDoubleTry(api.getPoiList(authorization, user.userId, user.accountId, null, twsBooleanMapper.format(true)))
            mapPois(poiListRsp)
        } catch (error: ApiError.ServerError) {
            // An account awaiting verification gets an empty list instead of the error
            if (error.g7ErrorId == "adresses_controller.errors.verify_account") emptyList() else throw error
        }
    }

    /**
     * PoiApi has no partner POI route and no response entity carries partner POIs, so the partner
     * POI sync fails here with NotFoundError (a BaseError its collector logs and skips).
     */
    suspend fun fetchPartnerPois(user: User): List<Poi> =
        throw NotFoundError("No partner POI list for ${user.userId}")

    /**
     * Output order follows the response: types in order, then POIs within each type in order, and
     * a response with no types gives an empty list. Every POI in a group gets the same type,
     * mapped from the group id.
     */
    fun mapPois(rsp: PoiListRsp): ArrayList<Poi> {
        val pois = arrayListOf<Poi>()
        rsp.types.forEach { poiType ->
            val bdkPoiType = poiTypeMapper.fromDbCode(poiType.id)
            val specificPois = poiType.pois.map { rest ->
                Poi(id = rest.id,
                        place = Place3(coordinates = Coordinates(latitude = rest.position.latitude, longitude = rest.position.longitude)),
                        meetingPoints = rest.mps.mps.map { restMp ->
                            val immediateRestAllowedBookings = restMp.allowedBookings?.allowedBookings?.firstOrNull { it.bookingType == "immediate" }
                            val advancedRestAllowedBookings = restMp.allowedBookings?.allowedBookings?.firstOrNull { it.bookingType == "advance" }
                            // This is parsed with the codec held by g7PoiMapper.restMpMapper, not
                            // the injected one; an absent pmr counts as false.
                            val hasPmr = restMp.pmr?.let { g7PoiMapper.restMpMapper.twsBooleanMapper.parse(it) } ?: false
                            MeetingPoint(id = restMp.id, label = restMp.label, driverComment = restMp.drvComment, pickupPoint = restMp.rdv,
                                    handledBy = MeetingPoint.PickupHandler.Operator,
                                    isAvailableForImmediateOrder = immediateRestAllowedBookings != null,
                                    isAvailableForLaterOrder = advancedRestAllowedBookings != null,
                                    isTransportInformationNeededToOrderNow = immediateRestAllowedBookings?.transportInfoNeeded ?: false,
                                    isTransportInformationNeededToOrderLater = advancedRestAllowedBookings?.transportInfoNeeded ?: false,
                                    isPersonWithReducedMobilityCompliant = hasPmr)
                        },
                        label = rest.lbl, key = rest.key, type = bdkPoiType)
            }
            pois.addAll(specificPois)
        }
        return pois
    }

}
