package app.repository

import Pi.T_2
import Ri.u_2
import Ri.v_2
import Ri.x_2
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
    private val options: VehicleOption,
    private val timeout: TaxiRadarParams,
) {
    // Sends a radar result every refresh period until the channel is closed for sending.
    suspend fun run(scope: x_2<TaxisRadar>) {
        while (!scope.y()) {
            val radar = fetch()
            // fetch suspends, so y() can turn true while it runs; the result is then dropped and
            // the loop ends without waiting another period.
            if (!scope.y()) {
                // A null radar sends nothing, and polling carries on at the same period.
                radar?.let { scope.u(it) }
                T_2.b(timeout.refreshDuration.toMillis())
            }
        }
        v_2.a(scope, u_2())
    }

    /**
     * Each poll stamps the query with the current time, so no two polls share an evaluation time.
     */
    private suspend fun fetch(): TaxisRadar? {
        val serviceLevelId = config.serviceLevelId
        val time = ZonedDateTime.now()
        val evaluation = TaxiRadarEvaluationData(time, serviceLevelId, source)
        return syncer.taxiRadarScheduler.queryRadar(user, evaluation, filter, threshold, config, options, timeout)
    }
}
