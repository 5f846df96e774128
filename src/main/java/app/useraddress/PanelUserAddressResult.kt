/*
 * Parcelable wrapper that carries a chosen Favorite as a fragment result, written with Java
 * serialization. Favorite must therefore be Serializable.
 */
package app.useraddress

import android.os.Parcel
import android.os.Parcelable
import app.booking2.Favorite

data class PanelUserAddressResult(val address: Favorite) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeSerializable(address)
    }

    companion object CREATOR : Parcelable.Creator<PanelUserAddressResult>{
        override fun createFromParcel(source: Parcel): PanelUserAddressResult {
            // Casts the deserialized object back to Favorite, so a null or other type fails the
            // cast.
            return PanelUserAddressResult(source.readSerializable() as Favorite)
        }

        override fun newArray(size: Int): Array<out PanelUserAddressResult?> {
            return arrayOfNulls(size)
        }
    }
}
