/*
 * Carries the sheet's arguments through a Parcel, writing the name, the phone and two flags in a
 * fixed order that createFromParcel reads back.
 */
package app.elraro

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class ElraRoArgs(
    val name: String,
    val phone: PhoneNumber?,
    val savePhoneIfNeeded: Boolean,
    val shouldEditPhone: Boolean,
) : Parcelable {

    class ArgsCreator : Parcelable.Creator<ElraRoArgs> {
        override fun createFromParcel(parcel: Parcel): ElraRoArgs {
            // Reads fields in the exact order writeToParcel writes them; reordering either side
            // corrupts the values.
            return ElraRoArgs(
                parcel.readString()!!,
                parcel.readSerializable() as PhoneNumber?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ElraRoArgs?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeSerializable(phone)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        dest.writeInt(if (savePhoneIfNeeded) 1 else 0)
        dest.writeInt(if (shouldEditPhone) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElraRoArgs> = ArgsCreator()
    }
}
