package app.ui.booking

import app.booking2.Booking
import app.booking2.UserAddress

// The names the booking address mapper and the rating view model read, for the fields that hold them.

/** A booking address's name: its label. */
val Booking.BookingAddress.name: String? get() = label

/** A booking address's type. */
val Booking.BookingAddress.type: Booking.BookingAddress.AddressType get() = addressType

/** A point of interest: any booking address that is not a street address (airport, station, event...). */
fun Booking.BookingAddress.isPoi(): Boolean = addressType != Booking.BookingAddress.AddressType.STREET_ADDRESS

/** A saved address's title: the label the user gave it. */
val UserAddress.title: String? get() = label

/** A saved address's description: the user's comment on it. */
val UserAddress.description: String? get() = comment
