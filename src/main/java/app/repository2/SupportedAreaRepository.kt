package app.repository2

import app.booking2.DropOffOption
import app.booking2.Coordinates
import app.booking2.LocationParam
import app.booking2.NearbyTaxisResult
import app.booking2.Vehicle
import app.booking2.VehicleOption
import kotlinx.coroutines.flow.Flow

interface SupportedAreaRepository {
    fun observeNearbyTaxis(
        areaCenter: Coordinates,
        locationParam: LocationParam,
        radius: Float,
        vehicle: Vehicle,
        vehicleOption: VehicleOption?,
    ): Flow<NearbyTaxisResult>

    suspend fun fetchSupportedArea(from: Coordinates, to: Coordinates?): DropOffOption
}
