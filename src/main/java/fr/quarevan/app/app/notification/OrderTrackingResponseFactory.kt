package fr.quarevan.app.app.notification

import androidx.work.Data

/**
 * Reads the booking to follow from an order tracking push's data; the push names it by its tpkId.
 */
class OrderTrackingResponseFactory {

    data class OrderTrackingPayload(val bookingId: String)

    fun create(data: Data): OrderTrackingPayload {
        val bookingId = data.getString("tpkId")
        if (bookingId.isNullOrBlank()) throw AppError.ApiErrorException("order tracking push without tpkId")
        return OrderTrackingPayload(bookingId)
    }
}
