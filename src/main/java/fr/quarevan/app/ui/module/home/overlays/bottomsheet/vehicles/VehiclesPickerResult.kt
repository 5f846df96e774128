/*
 * Holds the single vehicle id chosen in the picker and parcels it as one string, so writeToParcel
 * and createFromParcel mirror each other field for field.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.vehicles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Le résultat du [VehiclesPickerDialogFragment]
 *
 * @property vehicleId L'ID du véhicule sélectionné.
 *
 */
@Keep
data class VehiclesPickerResult(
    val vehicleId: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehiclesPickerResult> {
        /**
         * writeToParcel always writes a non-null vehicleId, so the !! fails only on a parcel it
         * did not produce.
         */
        override fun createFromParcel(parcel: Parcel): VehiclesPickerResult {
            return VehiclesPickerResult(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VehiclesPickerResult?> {
            return arrayOfNulls(size)
        }
    }
}
