/*
 * Carries the tip screen's mode between screens as a hand-written Parcelable that stores only the
 * enum constant's name.
 */
package fr.quarevan.app.ui.module.tip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TipNavArgs(
    val mode: Mode,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Only the mode name is written, so createFromParcel must read exactly one string
            // back.
            writeString(mode.name)
        }
    }

    override fun describeContents(): Int = 0

    @Keep
    enum class Mode {
        FIRST_SETUP,
        UPDATE,
    }

    companion object CREATOR : Parcelable.Creator<TipNavArgs> {
        override fun createFromParcel(parcel: Parcel): TipNavArgs {
            return TipNavArgs(
                mode = Mode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TipNavArgs?> = arrayOfNulls(size)
    }
}
