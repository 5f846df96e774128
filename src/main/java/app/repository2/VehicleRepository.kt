package app.repository2

import app.booking2.BriroTec
import app.booking2.Vehicle2
import app.booking2.Place
import app.booking2.Vehicle
import app.booking2.VehicleOption
import java.time.ZonedDateTime

interface VehicleRepository {
    suspend fun buildVehicleOffer(partnerId: String): Vehicle

    suspend fun fetchVehicles(
        customDistances: List<Vehicle2>,
        place: Place,
        vehicleOption: VehicleOption?,
        briroTec: BriroTec?,
        pickupAt: ZonedDateTime?,
    ): List<Vehicle>
}
