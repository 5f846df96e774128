package app.beacon

import org.altbeacon.beacon.Identifier

/**
 * The beacons G7 Connect ranges for: their first identifier (the proximity UUID).
 */
data class BeaconConfig(val customizedIdentifier: Identifier) {
    val identifier: Identifier get() = customizedIdentifier
}
