/*
 * Holds one flag for the pre-order overlay and moves it through a Parcel as a single int, which
 * writeToParcel writes and the static CREATOR field, the name the Parcelable contract looks up,
 * reads back.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PreOrderOverlayArgs(
    val avoidUsingTheDefaultVehicle: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (avoidUsingTheDefaultVehicle) TRUE else FALSE)
    }

    class ArgsParcelCreator : Parcelable.Creator<PreOrderOverlayArgs> {
        /**
         * Any int other than 0 reads back as true, so a written 1 returns true and 0 returns
         * false.
         */
        override fun createFromParcel(parcel: Parcel): PreOrderOverlayArgs =
            PreOrderOverlayArgs(
                avoidUsingTheDefaultVehicle = parcel.readInt() != FALSE,
            )

        override fun newArray(size: Int): Array<PreOrderOverlayArgs?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PreOrderOverlayArgs> = ArgsParcelCreator()

        private const val FALSE = 0
        private const val TRUE = 1
    }
}
