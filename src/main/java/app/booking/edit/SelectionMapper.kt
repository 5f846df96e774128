package app.booking.edit

import Q0.D_2
import app.booking.GetVehiclesUseCase

// kind 0 extracts the vehicles of a response, any other kind ignores its input
class SelectionMapper(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (this.kind) {
        0 -> (value as GetVehiclesUseCase.VehiclesResponse).vehicles
        else -> {
            // The value is discarded, but the cast still throws if it is not a D_2.
            value as D_2
            Unit
        }
    }
}
