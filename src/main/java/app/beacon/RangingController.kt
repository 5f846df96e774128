/*
 * Holds the beacon manager, the region and the parser used for ranging. startRanging turns ranging
 * into a cold flow, and stopRanging ends it when the flow's collector goes away.
 */
package app.beacon

import app.nav.RangedBeacon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Region

private const val TAG = "BeaconManager"

class RangingController(
    val beaconManager: BeaconManager,
    val config: BeaconConfig
) {
    /**
     * Only the first identifier is given, and the other two are null, so any beacon with that
     * first identifier matches, whatever its second and third identifiers.
     */
    val region = Region(config.identifier.toString(), config.identifier, null, null)
    val parser = BeaconParser().apply {
        setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
    }

    fun stopRanging() {
        val bm = beaconManager;
        val region = this.region

        // Ranging is stopped before the notifiers are removed. removeAllRangeNotifiers also drops
        // notifiers this controller did not add.
        bm.stopRangingBeacons(region)
        bm.removeAllRangeNotifiers()
    }

    /**
     * The ranged batches of nearby beacons until the collector stops; see StartRangingLambda.
     */
    fun startRanging(): Flow<Collection<RangedBeacon>> = callbackFlow { StartRangingLambda(this@RangingController)(this) }
}
