/*
 * A Parcelable enum whose parcel form is only the constant's name, which is read back with
 * valueOf.
 */
package fr.quarevan.app.ui.module.paymentcard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class PaymentCardLaunchContext : Parcelable {
    G7_CONNECT, PROFILE, RECAP, SUBSCRIPTION;

    override fun describeContents() = 0

    /**
     * If a constant is renamed, valueOf throws for any parcel that still holds the old name. A
     * null string fails first, at the !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCardLaunchContext> {
            override fun createFromParcel(parcel: Parcel) =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int) =
                arrayOfNulls<PaymentCardLaunchContext>(size)
        }
    }
}
