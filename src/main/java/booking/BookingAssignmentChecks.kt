/*
 * Decides whether a booking counts as assigned from its status together with the kind of
 * prebookedDate value it holds.
 */
package booking

import app.booking2.Booking

class BookingAssignmentChecks {
fun isAssigned(booking: Booking): Boolean {
    val bookingStatus = booking.status
    // Despite its name, price holds prebookedDate, and only its subtype is checked.
    val price = booking.prebookedDate

    val isScheduledAssigned = price is Booking.BookingPrice.ScheduledStatus &&
            bookingStatus == Booking.BookingStatus.ASSIGNED

    // An Unscheduled booking counts as assigned even with status UNASSIGNED, so isAssigned returns
    // true for it.
    val isUnscheduledAssigned = price is Booking.BookingPrice.Unscheduled &&
            (bookingStatus == Booking.BookingStatus.ASSIGNED ||
                    bookingStatus == Booking.BookingStatus.UNASSIGNED)

    return isScheduledAssigned || isUnscheduledAssigned
}
}
