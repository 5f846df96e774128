/*
 * Holds a DistanceComputer and the data of the last evaluation, which is null until something
 * stores one.
 */
package app.distance

import app.booking2.Coordinates
import app.geo.DistanceComputer
import java.time.ZonedDateTime

class DistanceEvaluator(
    internal val distanceComputer: DistanceComputer
) {

    internal var lastEvaluation: LastEvaluationData? = null

    internal data class LastEvaluationData(
        val lastEvaluationTime: ZonedDateTime,
        val lastFrom: Coordinates,
        val lastTo: Coordinates?
    )

}
