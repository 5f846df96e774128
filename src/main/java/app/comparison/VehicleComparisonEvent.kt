/*
 * Sealed event type whose only case selects a vehicle by its id.
 */
package app.comparison

sealed class VehicleComparisonEvent {
    data class SelectVehicle(val vehicleId: String) : VehicleComparisonEvent()
}
