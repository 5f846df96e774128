package app.beacon

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.altbeacon.beacon.Beacon
import app.nav.RangedBeacon

private const val TAG = "BeaconManager"

/**
 * Starts ranging for the controller's region, sends each batch of nearby beacons
 * to the scope and stops ranging once the scope is closed.
 */
class StartRangingLambda(private val controller: RangingController) {
    /**
     * Orders beacons nearest first by their distance.
     */
    class DistanceComparator : Comparator<Beacon> {
        @Override
        override fun compare(o1: Beacon, o2: Beacon): Int {
            return compareValues(o1.distance, o2.distance)
        }
    }

    public suspend operator fun invoke(scope: ProducerScope<Collection<RangedBeacon>>) {
        val notifier = NearbyBeaconsListener(scope, controller)
        val bm = controller.beaconManager

        // Resets the parser list so that ranging decodes only with the controller's layout.
        bm.beaconParsers.clear()
        bm.beaconParsers.add(controller.parser)
        val region = controller.region

        bm.startRangingBeacons(region)
        bm.addRangeNotifier(notifier)
        // Suspends until the scope closes. Then it stops ranging and clears every notifier,
        // including this one.
        scope.awaitClose { controller.stopRanging() }
    }
}
