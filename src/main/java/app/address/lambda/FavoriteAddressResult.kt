/*
 * Wraps a user address so it can travel in Android parcels, writing it as one serializable value
 * and restoring it through CREATOR.
 */
package app.address.lambda

import android.os.Parcel
import android.os.Parcelable
import app.booking2.UserAddress

data class FavoriteAddressResult(val favorite: UserAddress) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write and read must stay symmetric: one serializable value out, one read back and cast
        // to UserAddress.
        dest.writeSerializable(favorite)
    }

    class Creator : Parcelable.Creator<FavoriteAddressResult> {

        override fun createFromParcel(parcel: Parcel): FavoriteAddressResult {
            return FavoriteAddressResult((parcel.readSerializable() as UserAddress))
        }

        override fun newArray(size: Int): Array<FavoriteAddressResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteAddressResult> = FavoriteAddressResult.Creator()
    }
}
