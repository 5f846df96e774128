/*
 * Stores fetched radar results keyed by the query that produced them. A lookup answers with the
 * result of the first stored key that is recent enough, close enough and for the same service
 * level.
 */
package app.di.services

import app.booking2.TaxisRadar
import app.geo.DistanceComputer

class TaxiRadarDataCache(
    private val distanceComputer: DistanceComputer
) {
    val entries = LinkedHashMap<TaxiRadarEvaluationData, TaxisRadar>(20)

    fun findResult(evaluationData: TaxiRadarEvaluationData, radarParams: TaxiRadarParams): TaxisRadar? {
        // Keys are scanned in insertion order and the first match wins, even if a newer key also
        // matches.
        val evalData = entries.keys.firstOrNull {
            it.hasSameResult(
                from = evaluationData.centerCoordinates,
                serviceLevelId = evaluationData.serviceLevelId,
                refreshDuration = radarParams.refreshDuration,
                distance = radarParams.refreshDistance,
                distanceComputer = distanceComputer
            )
        }
        return if (evalData != null) entries[evalData] else null
    }
}
