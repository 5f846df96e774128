/*
 * Carries the id of the vehicle the user picked in the picker.
 */
package app.vehicles.eta

data class VehiclesPickerResult(
    val vehicleId: String
)
