package app.beacon

import Oj.Beacon
import Oj.i_2
import Qj.LogManager
import Ri.ProducerScope
import Ri.awaitClose
import android.os.RemoteException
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
        bm.i.clear()
        bm.i.add(controller.parser)
        val region = controller.region

        LogManager.a(TAG, "API startRangingBeacons $region")
        LogManager.a(TAG, "startRanging")

        bm.e()

        if (bm.h()) {
            try {
                bm.m(region)
            } catch (e: RemoteException) {
                LogManager.c(TAG, "Failed to start ranging", e);
            }
        }
        else {
            synchronized(bm.g) {
                // Removing before adding keeps the region in the set just once, even if ranging is
                // started twice.
                bm.g.remove(region)
                bm.g.add(region)
            }

            synchronized(bm) {
                if (bm.v == null) {
                    bm.v = i_2(bm)
                }
                bm.c(bm.v)
            }
        }

        LogManager.a(TAG, "API addRangeNotifier $notifier")
        bm.d.add(notifier)
        // Suspends until the scope closes. Then it stops ranging and clears every notifier,
        // including this one.
        scope.awaitClose { controller.stopRanging() }
    }
}
