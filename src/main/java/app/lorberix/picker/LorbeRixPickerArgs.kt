/*
 * Parcelable arguments for the van picker: the vehicle id selected when the picker opens, and the
 * vans it offers, each with a size and vehicle id.
 */
package app.lorberix.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LorbeRixPickerArgs(
    val selectedVehicleId: String,
    val availableVehiclesIds: ArrayList<VanCharacteristics>,
) : Parcelable {

    @Parcelize
    internal data class VanCharacteristics(
        val size: Int,
        val vehicleId: String,
    ) : Parcelable
}
