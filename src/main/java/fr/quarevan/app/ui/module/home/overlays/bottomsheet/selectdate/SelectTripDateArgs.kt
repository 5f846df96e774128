/*
 * Carries the sheet's starting date-time and an optional point-of-interest flag into the fragment.
 * Both are written to and read back from a Parcel by hand, so writer and reader must keep the same
 * field order.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class SelectTripDateArgs(
    val initialDate: ZonedDateTime?,
    val isTrainStationOrAirportPoi: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the date as a serializable first, then an int marker: 0 means the flag is null, and 1
     * means a second int with the flag value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(initialDate)
        isTrainStationOrAirportPoi?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run { dest.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectTripDateArgs> = object : Parcelable.Creator<SelectTripDateArgs> {
            // Reads the fields in the order writeToParcel wrote them. Marker 1 followed by 0 gives
            // false, while marker 0 gives null and reads no second int.
            override fun createFromParcel(parcel: Parcel): SelectTripDateArgs =
                SelectTripDateArgs(
                    initialDate = parcel.readSerializable() as ZonedDateTime?,
                    isTrainStationOrAirportPoi = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                )

            override fun newArray(size: Int): Array<SelectTripDateArgs?> = arrayOfNulls(size)
        }
    }
}
