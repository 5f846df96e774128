/*
 * Navigation arguments parcelled by hand: an int flag, then the launch context's name.
 */
package fr.quarevan.app.ui.module.paymentcard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentCardNavArgs(
    val canSkip: Boolean,
    val paymentCardLaunchContext: PaymentCardLaunchContext,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canSkip) 1 else 0)
        // The enum writes its name right after the flag, which is the order createFromParcel reads
        // in.
        paymentCardLaunchContext.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCardNavArgs> {
            // Any nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel) = PaymentCardNavArgs(
                canSkip = parcel.readInt() != 0,
                paymentCardLaunchContext = PaymentCardLaunchContext.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) =
                arrayOfNulls<PaymentCardNavArgs>(size)
        }
    }
}
