/*
 * Launch arguments for the picker, written to and read from a Parcel as two strings: the vehicle
 * id and the optional preselected option id.
 */
package app.optionspicker

import android.os.Parcel
import android.os.Parcelable

data class OptionsPickerArgs(
    val vehicleId: String,
    val selectedOptionId: String?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleId)
        parcel.writeString(selectedOptionId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OptionsPickerArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<OptionsPickerArgs> {

        /**
         * Reads the values in the same order that writeToParcel writes them; a null vehicleId
         * throws on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = OptionsPickerArgs(
            vehicleId = parcel.readString()!!,
            selectedOptionId = parcel.readString()
        )

        override fun newArray(size: Int): Array<OptionsPickerArgs?> = arrayOfNulls(size)
    }
}
