/*
 * Lets a SelectedAddress travel in a Parcel by writing it as a single Serializable value. Reading
 * reverses this with a cast. Android finds the CREATOR field by name when it unparcels the object.
 */
package app.factory.recent

import android.os.Parcel
import android.os.Parcelable
import app.address.SelectedAddress

data class RecentAddressesResult(
    val selectedAddress: SelectedAddress
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(selectedAddress)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RecentAddressesResult> {
        /**
         * The cast to a non-null SelectedAddress fails if the parcel holds null or another type.
         */
        override fun createFromParcel(parcel: Parcel) = RecentAddressesResult(
            parcel.readSerializable() as SelectedAddress
        )

        override fun newArray(size: Int): Array<RecentAddressesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentAddressesResult> = Creator()
    }
}
