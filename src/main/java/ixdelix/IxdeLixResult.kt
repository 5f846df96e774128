/*
 * Defines the parcelable outcome that the card authentication screen hands back: a booking success
 * with an optional delay and vehicle details, an error id with its message, or a cancellation.
 */
package ixdelix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IxdeLixResult : Parcelable {
    @Parcelize
    data class Success(
        val bookingId: String,
        val clientReference: String,
        val taxiPakId: String,
        val delay: Int?,
        val vehicleAttributes: VehicleAttributes?,
    ) : IxdeLixResult() {
        /**
         * Present only when the completion response carries a vehicle.
         */
        @Parcelize
        data class VehicleAttributes(val taxiCode: String, val brand: String?, val color: String?) :
            Parcelable
    }

    @Parcelize
    data class Error(val errorId: String, val message: String) : IxdeLixResult()

    @Parcelize
    data object Cancel : IxdeLixResult()
}
