package fr.quarevan.app.ui.module.booking.rating.bookingratable

import app.booking2.Booking
import app.ui.booking.AddressUiModel

// The names the rating view model reads, for the fields that hold them.

/** The pick-up address of the booking. */
internal val Booking.departure: Booking.BookingAddress get() = departureBookingAddress

/** The drop-off address of the booking, if it has one. */
internal val Booking.arrival: Booking.BookingAddress? get() = destinationBookingAddress

/** The date of the ride. */
internal val Booking.dateTime get() = tripDate

/** The saved address a booking address stands for: its id. */
internal val Booking.BookingAddress.favoriteId: String? get() = id

/** The saved address an address row shows: its id, for a favourite only. */
internal val AddressUiModel.favoriteId: String? get() = id.takeIf { addressKind == AddressUiModel.AddressKind.FAVORITE }
