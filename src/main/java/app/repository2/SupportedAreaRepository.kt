package app.repository2

import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.VehicleOption
import app.booking2.Vehicle2
import app.source.SuspendSource

interface SupportedAreaRepository {
    /**
     * Non-suspending and returns a SuspendSource; only the VehicleOption argument may be null.
     */
    fun areas(param1: Coordinates, param2: Place2, param3: Float, param4: Vehicle2, param5: VehicleOption?): SuspendSource

    suspend fun isSupported(param1: Coordinates, param2: Coordinates?): Any?
}
