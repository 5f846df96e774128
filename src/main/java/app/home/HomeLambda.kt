/*
 * Function object switched by kind: kind 0 takes a BookingInfo and may post an event through the
 * captured view model, while any other kind resolves a value from a captured
 * ResourceProviderFactory.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import app.booking2.BookingInfo
import event.Event
import app.db.mapper.ResourceProviderFactory
import fr.quarevan.app.ui.module.home.HomeViewModel

class HomeLambda(
  private val captured: Any?,
  private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
      0 -> {
        it as BookingInfo
        val booking = it.bookingDetail.booking
        val viewModel = captured as HomeViewModel
        // Only a booking with no end time posts the event; an ended booking posts nothing.
        if (booking.endedAt == null) {
           viewModel.mutableEvents.k(Event(Unit) )
        }
        Unit
      }
      else -> {
        it as SavedStateHandle
        (captured as ResourceProviderFactory).get()
      }
    }
    }
}
