/*
 * Carries the booking id into the tracking screen as a hand-written Parcelable that holds a single
 * string field.
 */
package fr.quarevan.app.ui.module.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class OrderTrackingArgs(
    public val bookingId: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingId)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OrderTrackingArgs> = object : Parcelable.Creator<OrderTrackingArgs> {
            // writeToParcel writes only the non-null bookingId, so a null read here means a
            // foreign parcel, and `!!` throws.
            override fun createFromParcel(parcel: Parcel): OrderTrackingArgs = OrderTrackingArgs(parcel.readString()!!)
            override fun newArray(size: Int): Array<OrderTrackingArgs?> = arrayOfNulls(size)
        }
    }
}
