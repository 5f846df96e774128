/*
 * A booking callback that ignores its argument and does nothing.
 */
package app.ordertracking.ui

import app.booking2.Booking

class NoOpCallback : (Booking) -> Unit {
    override fun invoke(booking: Booking) = Unit
}
