/*
 * Holds the picked vehicle id, or the initial one on cancel.
 */
package app.lorberix.picker

data class LorbeRixPickerResult(
    val selectedVehicleId: String,
)
