package map.stops

import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.Poi
import app.booking2.PoiType
import app.meetingpoint.MeetingPoint

fun toRouteStop(poi: Poi, meetingPoint: MeetingPoint): Favorite.PoiFavorite = Favorite.PoiFavorite(
    cokeId = poi.id,
    meetingPointId = meetingPoint.id,
    transportInfo = if (meetingPoint is MeetingPoint.Detailed) when (poi.type) {
        PoiType.plane -> Destination.OnPoi.TransportInfo.FlightInfo(requireNotNull(meetingPoint.number), meetingPoint.origin)
        PoiType.train -> Destination.OnPoi.TransportInfo.TrainInfo(requireNotNull(meetingPoint.number), meetingPoint.origin)
        PoiType.station, PoiType.meetingPoint, PoiType.hotspot -> null
    } else null
)
