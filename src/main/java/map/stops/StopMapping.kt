/*
 * Converts a POI and the chosen meeting point into a favorite stop, attaching flight or train
 * details only for meeting points that carry transport data.
 */
package map.stops

import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.Poi
import app.booking2.Poi.PoiType
import app.meetingpoint.MeetingPoint

fun toRouteStop(poi: Poi, meetingPoint: MeetingPoint): Favorite.PoiId = Favorite.PoiId(
    poiId = poi.id,
    meetingPointId = meetingPoint.id,
    transportInformation = if (meetingPoint is MeetingPoint.WithTransport) when (poi.type) {
        // requireNotNull throws IllegalArgumentException when a transport meeting point has no
        // transport number.
        PoiType.AIRPORT -> Destination.OnPoi.TransportInfo.Flight(requireNotNull(meetingPoint.transportNumber), meetingPoint.transportOrigin)
        PoiType.TRAIN_STATION -> Destination.OnPoi.TransportInfo.Train(requireNotNull(meetingPoint.transportNumber), meetingPoint.transportOrigin)
        PoiType.LA_DEFENSE, PoiType.EVENT, PoiType.OTHER -> null
    } else null
)
