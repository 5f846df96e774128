/*
 * Maps one network navigation step into a domain Step. Start and end points go to LocationMapper,
 * the polyline to PolylineMapper, and duration and distance to DistanceDurationMapper. Travel
 * mode, HTML instructions and maneuver are copied unchanged, and the HTML is not parsed.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.Step
import fr.quarevan.app.data.net.entity.google.directions.RStep

class StepMapper constructor(locationMapper: LocationMapper, distanceDurationMapper: DistanceDurationMapper, polylineMapper: PolylineMapper) {
    /**
     * Entities mappers.
     */
    private val locationMapper: LocationMapper
    private val distanceDurationMapper: DistanceDurationMapper
    private val polylineMapper: PolylineMapper

    /**
     * Constructors
     */
    init {
        this.locationMapper = locationMapper
        this.distanceDurationMapper = distanceDurationMapper
        this.polylineMapper = polylineMapper
    }

    fun mapStep(step: RStep): Step {
        // Duration comes before distance here, as in LegMapper, and the order must match Step's
        // constructor.
        return Step(
            step.travelMode,
            locationMapper.mapLocation(step.startLocation),
            locationMapper.mapLocation(step.endLocation),
            polylineMapper.mapPolyline(step.polyline),
            distanceDurationMapper.mapDistanceDuration(step.duration),
            distanceDurationMapper.mapDistanceDuration(step.distance),
            step.htmlInstructions,
            step.maneuver
        )
    }
}
