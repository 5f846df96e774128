package monitoring

import app.booking2.Booking

/** The monitoring parameters of an event about a booking. */
val Booking.forBooking: Map<String, Any?>
    get() = mapOf("booking_id" to id, "status" to status.name, "service_level" to vehicle?.serviceLevelId)

/** The monitoring parameters of a booking's cancellation: the booking's, with its cancellability. */
val Booking.forCancel: Map<String, Any?> get() = forBooking + ("cancellable" to isCancellable)
