/*
 * Carries a region code and a theme flag between screens as a Parcelable that is written and read
 * by hand.
 */
package fr.quarevan.app.ui.module.common.country

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PickCountryScreenArguments(val regionCode: String, val forceG7ConnectTheme: Boolean) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionCode)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int; fields must
        // be read in the order they are written.
        parcel.writeInt(if (forceG7ConnectTheme) 1 else 0)
    }

    private class ArgumentsCreator : Parcelable.Creator<PickCountryScreenArguments> {
        override fun createFromParcel(parcel: Parcel) = PickCountryScreenArguments(
            regionCode = parcel.readString()!!,
            forceG7ConnectTheme = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PickCountryScreenArguments>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where the platform looks it up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PickCountryScreenArguments> = ArgumentsCreator()
    }
}
