package fr.quarevan.app.ui.module.booking.bookings

import app.booking2.Booking
import booking.BookingAssignmentChecks
import java.time.ZonedDateTime

/*
 * The booking fields the card rules read, under the names BookingItemMapper gives them.
 */

internal val Booking.state: Booking.BookingStatus get() = status

/** A ride under way: its driver is assigned to an immediate order, or the passenger is aboard. */
internal val Booking.isOngoing: Boolean
    get() = status == Booking.BookingStatus.ABOARD || BookingAssignmentChecks().isAssigned(this)

internal val Booking.isClosed: Boolean
    get() = status in setOf(
        Booking.BookingStatus.FINISHED,
        Booking.BookingStatus.CANCELLED,
        Booking.BookingStatus.NO_TAXI,
        Booking.BookingStatus.NO_SHOW,
        Booking.BookingStatus.ERROR,
    )

internal val Booking.assistancePhone: String? get() = clientServicePhone

internal val Booking.canEdit: Boolean get() = isEditable

/** The server sends no modification deadline with a booking, so none applies. */
internal val Booking.modificationDeadline: ZonedDateTime? get() = null
