/*
 * Polls the taxi radar for one user and vehicle at a fixed period and pushes each result into a
 * producer channel until that channel stops accepting sends.
 */
package app.repository

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import app.booking2.Radius
import app.booking2.ServiceLevelId
import kotlinx.coroutines.channels.ProducerScope
import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.TaxisRadar
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.di.services.TaxiRadarEvaluationData
import app.di.services.TaxiRadarParams
import java.time.ZonedDateTime

internal class PollingSyncJob(
    private val config: Vehicle2,
    private val source: Coordinates,
    private val syncer: SupportedAreaFetcher,
    private val user: User,
    private val filter: Place2,
    private val threshold: Float,
    private val options: VehicleOption?,
    private val timeout: TaxiRadarParams,
) {
    // Sends a radar result every refresh period until the channel is closed for sending.
    suspend fun run(scope: ProducerScope<TaxisRadar>) {
        while (!scope.isClosedForSend) {
            val radar = fetch()
            // Rechecked after fetch, since the channel can close while the query is suspended; in
            // that case the result is neither sent nor waited on.
            if (!scope.isClosedForSend) {
                // A null radar is not sent, but the delay below still runs, so the next poll waits
                // a full period.
                radar?.let { scope.send(it) }
                delay(timeout.refreshDuration.toMillis())
            }
        }
        scope.awaitClose()
    }

    private suspend fun fetch(): TaxisRadar? {
        val serviceLevelId = ServiceLevelId(config.serviceLevelId)
        // Stamped once per poll, so each query evaluates the current moment.
        val time = ZonedDateTime.now()
        val evaluation = TaxiRadarEvaluationData(time, serviceLevelId, source)
        return syncer.taxiRadarScheduler.queryRadar(user, evaluation, filter, Radius(threshold), config, options, timeout)
    }
}
