/*
 * Builds a vehicle offer for a partner id and fetches ETAs. fetchVehicles maps vehicles to an
 * EtaStatus for a place, with the option, BriroTec and pickup time all optional.
 */
package app.repository2

import app.booking2.BriroTec
import app.booking2.EtaStatus
import app.booking2.Vehicle2
import app.booking2.Place2
import app.booking2.VehicleOption
import java.time.ZonedDateTime

interface VehicleRepository {
    suspend fun buildVehicleOffer(partnerId: String): Vehicle2

    suspend fun fetchVehicles(
        customDistances: List<Vehicle2>,
        place: Place2,
        vehicleOption: VehicleOption?,
        briroTec: BriroTec?,
        pickupAt: ZonedDateTime?,
    ): Map<Vehicle2, EtaStatus>
}
