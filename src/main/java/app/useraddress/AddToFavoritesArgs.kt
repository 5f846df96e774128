/*
 * Parcelable arguments that carry an address type and a theme resource. The enum is written as its
 * name and rebuilt with valueOf, so the write and read order must stay the same.
 */
package app.useraddress

import android.os.Parcel
import android.os.Parcelable
import app.booking2.AddressType

data class AddToFavoritesArgs(
    val addressType:AddressType,
    val themeRes: Int
) :Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressType.name)
        dest.writeInt(themeRes)
    }

    companion object CREATOR : Parcelable.Creator<AddToFavoritesArgs> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A null or unknown type name
         * throws.
         */
        override fun createFromParcel(source: Parcel) =
            AddToFavoritesArgs(
                AddressType.valueOf(source.readString()!!),
                source.readInt()
            )
        override fun newArray(size: Int) = arrayOfNulls<AddToFavoritesArgs?>(size)
    }
}
