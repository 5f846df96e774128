/*
 * Lists the service levels a user can choose. Each value is parcelled as its constant name and
 * read back by that name, so the parcel form does not depend on ordinal order.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class G7ConnectServiceLevel : Parcelable {
    VAN,
    ACCESS,
    OTHER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<G7ConnectServiceLevel> =
            object: Parcelable.Creator<G7ConnectServiceLevel> {
                // A null or unknown name throws: `!!` raises NullPointerException and valueOf
                // raises IllegalArgumentException.
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<G7ConnectServiceLevel>(size)
            }
    }
}
