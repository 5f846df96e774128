package app.beacon

import Oj.Beacon
import Oj.RangeNotifier
import Ri.ProducerScope
import app.nav.RangedBeacon

class NearbyBeaconsListener(
    private val scope: ProducerScope<Collection<RangedBeacon>>,
    private val controller: RangingController
) : RangeNotifier {
    @Override
    override fun a(beacons: Collection<Beacon>) {
        // Keeps only beacons at distance 5 or less whose first identifier equals the configured
        // identifier.
        val filteredBeacons = beacons.filter {
            it.distance <= 5 && it.identifiers[0] == controller.config.identifier
        }
        val ranges = filteredBeacons.sortedWith(StartRangingLambda.DistanceComparator()).map {
            RangedBeacon(
                it.identifiers[0].toUuid(),
                it.identifiers[1].toInt(),
                it.identifiers[2].toInt(),
            )
        }
        // trySend never suspends, so a batch the channel cannot take right now is dropped instead
        // of blocking the ranging callback.
        scope.trySend(ranges)
    }
}
