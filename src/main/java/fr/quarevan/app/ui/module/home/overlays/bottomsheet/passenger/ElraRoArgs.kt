/*
 * Holds the inputs for the passenger info edition sheet and flattens them into a Parcel by hand.
 * The order of writes in writeToParcel must match the order of reads in createFromParcel.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.passenger

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.CountryId
import unnamed.PhoneNumber

@Keep
public data class ElraRoArgs(
    val name: String,
    val phoneCountryId: CountryId? = null,
    val phone: PhoneNumber?,
    val savePhoneIfNeeded: Boolean,
    val shouldEditPhone: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // CountryId and PhoneNumber go through Java serialization, so both must be Serializable; a
        // null value is written as null and read back as null.
        dest.writeSerializable(phoneCountryId)
        dest.writeSerializable(phone)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (savePhoneIfNeeded) 1 else 0)
        dest.writeInt(if (shouldEditPhone) 1 else 0)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ElraRoArgs> =
            object : Parcelable.Creator<ElraRoArgs> {
                override fun createFromParcel(parcel: Parcel): ElraRoArgs {
                    // name is asserted non-null on read, so a parcel written with a null name
                    // throws here.
                    return ElraRoArgs(
                        name = parcel.readString()!!,
                        phoneCountryId = parcel.readSerializable() as CountryId?,
                        phone = parcel.readSerializable() as PhoneNumber?,
                        savePhoneIfNeeded = parcel.readInt() != 0,
                        shouldEditPhone = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<ElraRoArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
