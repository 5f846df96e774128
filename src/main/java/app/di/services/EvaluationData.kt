package app.di.services

import app.booking2.Coordinates
import app.booking2.ServiceLevelId
import app.geo.DistanceComputer
import app.booking2.Radius
import java.time.Duration
import java.time.ZonedDateTime

/**
 * All three tests are strict: with refreshDuration 30s, data evaluated exactly 30s ago, or exactly
 * at the radius, does not match.
 */
fun TaxiRadarEvaluationData.hasSameResult(
    from: Coordinates,
    serviceLevelId: ServiceLevelId?,
    refreshDuration: Duration,
    distance: Radius,
    distanceComputer: DistanceComputer
): Boolean {
        return (Duration.between(this.evaluationTime, ZonedDateTime.now()) < refreshDuration)//the data is not too old
                && (distanceComputer.distance(from, this.centerCoordinates) < distance.value) // and coordinates are close enough
                && (this.serviceLevelId == serviceLevelId) // and is the same level of service
}
