/*
 * Turns one pair of radar params and user into a polling flow and forwards it to a collector. A
 * PollingSyncJob drives a channelFlow, with the pair's params serving as its timeout settings.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.channelFlow
import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.TaxisRadar
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.di.services.TaxiRadarParams

internal class SyncPairCollector(
    private val owner: SupportedAreaFetcher,
    private val source: Coordinates,
    private val filter: Place2,
    private val threshold: Float,
    private val config: Vehicle2,
    private val options: VehicleOption?,
) {
    suspend fun collect(collector: FlowCollector<TaxisRadar>, pair: Pair<TaxiRadarParams, User>) {
        val timeout = pair.first
        val user = pair.second
        val flow = channelFlow {
            PollingSyncJob(config, source, owner, user, filter, threshold, options, timeout).run(this)
        }.distinctUntilChanged()
        collector.emitAll(flow)
    }
}
