/*
 * Maps one network route leg into a domain Leg. Steps go through StepMapper one at a time and keep
 * their order. Duration and distance go through DistanceDurationMapper, and the start and end
 * points go through LocationMapper. The two addresses are copied as they are. All three
 * collaborators come from the caller, so a single LocationMapper or DistanceDurationMapper can
 * also serve StepMapper.
 */
package fr.quarevan.app.data.net.entity.google.mapper

import directions.Leg
import directions.Step
import fr.quarevan.app.data.net.entity.google.directions.RLeg
import fr.quarevan.app.data.net.entity.google.directions.RStep

class LegMapper(distanceDurationMapper: DistanceDurationMapper, locationMapper: LocationMapper, stepMapper: StepMapper) {
    /**
     * Entities mappers.
     */
    private val distanceDurationMapper: DistanceDurationMapper
    private val locationMapper: LocationMapper
    private val stepMapper: StepMapper

    /**
     * Constructors
     */
    init {
        this.distanceDurationMapper = distanceDurationMapper
        this.locationMapper = locationMapper
        this.stepMapper = stepMapper
    }

    fun mapLeg(leg: RLeg): Leg {
        // Arguments are positional, so their order must match the Leg constructor: duration comes
        // before distance.
        return Leg(
            mapRSteps(leg.steps),
            distanceDurationMapper.mapDistanceDuration(leg.duration),
            distanceDurationMapper.mapDistanceDuration(leg.distance),
            locationMapper.mapLocation(leg.startLocation),
            locationMapper.mapLocation(leg.endLocation),
            leg.startAddress,
            leg.endAddress
        )
    }

    /**
     * RStep entities mapper.
     */
    private fun mapRSteps(steps: List<RStep>): ArrayList<Step> {
        val mappedSteps: ArrayList<Step> = ArrayList()
        for (step in steps) {
            mappedSteps.add(stepMapper.mapStep(step))
        }
        return mappedSteps
    }
}
