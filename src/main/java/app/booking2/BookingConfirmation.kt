/*
 * Immutable result of a booking confirmation, pairing the booking's ID with two reference strings.
 */
package app.booking2

data class BookingConfirmation(val bookingId: BookingId, val clientReference: String, val taxiPakId: String)
