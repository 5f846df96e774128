/*
 * Records when, where and for which service level (possibly none) a radar query ran. As a data
 * class it works as a map key by value equality, evaluation time included.
 */
package app.di.services

import app.booking2.Coordinates
import app.booking2.ServiceLevelId
import java.time.ZonedDateTime

data class TaxiRadarEvaluationData(val evaluationTime: ZonedDateTime, val serviceLevelId: ServiceLevelId?, val centerCoordinates: Coordinates) {
    override fun toString(): String {
        return "TaxiRadarEvaluationData(" +
            "evaluationTime=$evaluationTime, " +
            "serviceLevelId=$serviceLevelId, " +
            "centerCoordinates=$centerCoordinates)"
    }
}
