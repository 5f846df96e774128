/*
 * Turns a stream of taxi beacon batches into taxi codes, yielding a driver code only when a batch
 * holds exactly one distinct driver whose code is exposed.
 */
package app.repository

import app.booking2.TaxiCode
import app.nav.TaxiBeacon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ZoneCodeEmitter(
        private val flow: Flow<Pair<Any?, Collection<TaxiBeacon>>>,
        private val owningRepository: SupportedAreaRepositoryImpl
) : Flow<TaxiCode> {
    private val taxiCode: Flow<TaxiCode> = flow.map { (_, beacons) ->
        val uniqueBeacons = beacons.distinctBy { it.driverCode }
        // A driver code of 42 with the flag bit set becomes 00042; a code of 100000 or more, or a
        // clear bit, gives no id.
        val firstBeacon = uniqueBeacons.firstOrNull()
        // The driver code is only exposed when bit 15 of the services fields is set
        val driverId =
                if (firstBeacon == null) null
                else (if (firstBeacon.driverCode >= 100000) null else "%05d".format(firstBeacon.driverCode)).takeIf { (firstBeacon.servicesFields and 0x8000) ushr 15 == 1 }
        // Several distinct drivers, an empty batch or no id all map to InvalidCode.
        if (uniqueBeacons.size > 1 || driverId == null) TaxiCode.InvalidCode
        else TaxiCode.DriverCode(driverId)
    }

    /**
     * Each call collects the mapped flow and forwards every code as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<TaxiCode>) {
        taxiCode.collect { collector.emit(it) }
    }
}
