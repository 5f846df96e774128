/*
 * Streams nearby taxis around a centre within a radius for a vehicle and an optional option. Also
 * fetches the drop-off option for a route whose destination may be null.
 */
package app.repository2

import app.booking2.DropOffOption
import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.TaxisRadar
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import kotlinx.coroutines.flow.Flow

interface SupportedAreaRepository {
    fun observeNearbyTaxis(
        areaCenter: Coordinates,
        locationParam: Place2,
        radius: Float,
        vehicle: Vehicle2,
        vehicleOption: VehicleOption?,
    ): Flow<TaxisRadar>

    suspend fun fetchSupportedArea(from: Coordinates, to: Coordinates?): DropOffOption
}
