package app.beacon

import app.nav.G7Beacon
import app.nav.RangedBeacon

/**
 * Reads a ranged beacon as a taxi's beacon: its major is the driver code, its minor the services
 * fields.
 */
class BeaconMapper {
    operator fun invoke(beacon: RangedBeacon): G7Beacon = G7Beacon(beacon.uuid, beacon.major, beacon.minor)
}
