/*
 * Adapts a configuration flow into a taxi radar parameter flow by wrapping the downstream
 * collector, so each upstream value produces one parameter emission, in the same order and on the
 * collecting coroutine.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.di.services.TaxiRadarParams
import app.login.config.Configuration2

/** Maps each [Configuration2] of [upstream] to the [TaxiRadarParams] it holds. */
class ConfigFlowMapper(private val upstream: Flow<Configuration2>) : Flow<TaxiRadarParams> {
    override suspend fun collect(collector: FlowCollector<TaxiRadarParams>) {
        upstream.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<TaxiRadarParams>) : FlowCollector<Configuration2> {
        override suspend fun emit(value: Configuration2) {
            val taxiRadar = value.taxiRadar
            val count = taxiRadar.count
            val label = taxiRadar.label
            val limit = taxiRadar.limit
            val duration = taxiRadar.duration
            val scale = taxiRadar.scale
            // Arguments are positional in the order scale, count, limit, label, duration, which
            // differs from the read order above, so keep this aligned with the TaxiRadarParams
            // constructor.
            downstream.emit(TaxiRadarParams(scale, count, limit, label, duration))
        }
    }
}
