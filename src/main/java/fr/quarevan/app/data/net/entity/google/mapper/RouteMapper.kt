package fr.quarevan.app.data.net.entity.google.mapper

import directions.Route
import fr.quarevan.app.data.net.entity.google.directions.RRoute

class RouteMapper(legMapper: LegMapper, polylineMapper: PolylineMapper, boundsMapper: BoundsMapper) {
    /**
     * Entities mappers.
     */
    private val legMapper: LegMapper
    private val polylineMapper: PolylineMapper
    private val boundsMapper: BoundsMapper

    /**
     * Constructors
     */
    init {
        this.legMapper = legMapper
        this.polylineMapper = polylineMapper
        this.boundsMapper = boundsMapper
    }

    fun mapRoute(route: RRoute): Route {
        return Route(
            route.summary,
            legMapper.mapLeg(route.leg),
            route.copyrights, polylineMapper.mapPolyline(route.overviewPolyline),
            boundsMapper.mapBounds(route.bounds)
        )
    }
}
