package app.repository2

import app.booking2.Place2
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import java.io.Serializable
import java.time.ZonedDateTime

interface VehicleRepository {
    /**
     * Only the vehicle list and place are required; waiting option, vehicle option and date-time
     * may be null.
     */
    suspend fun fetchOptions(
        vehicle2s: List<Vehicle2>,
        place2: Place2,
        vehicleOption: VehicleOption?,
        briroTec: BriroTec?,
        dateTime: ZonedDateTime?,
    ): Any?

    suspend fun getVehicle(param1: String): Serializable?
}
