/*
 * Receives ranging callbacks from the beacon library and turns each one into a sorted batch of
 * nearby beacons on the producer channel. RangingController supplies the identifier to match
 * against.
 */
package app.beacon

import kotlinx.coroutines.channels.ProducerScope
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import app.nav.RangedBeacon

class NearbyBeaconsListener(
    private val scope: ProducerScope<Collection<RangedBeacon>>,
    private val controller: RangingController
) : RangeNotifier {
    @Override
    override fun didRangeBeaconsInRegion(beacons: Collection<Beacon>, region: Region) {
        // Only beacons with an estimated distance of at most 5 and a first identifier equal to the
        // configured one are kept.
        val filteredBeacons = beacons.filter {
            it.distance <= 5 && it.identifiers[0] == controller.config.identifier
        }
        // The batch is nearest first, so index 0 is the closest matching beacon.
        val ranges = filteredBeacons.sortedWith(StartRangingLambda.DistanceComparator()).map {
            RangedBeacon(
                it.identifiers[0].toUuid(),
                it.identifiers[1].toInt(),
                it.identifiers[2].toInt(),
            )
        }
        // trySend does not suspend, and its result is ignored, so a batch the channel cannot take
        // at once is dropped.
        scope.trySend(ranges)
    }
}
