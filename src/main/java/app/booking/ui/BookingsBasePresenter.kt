package app.booking.ui

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.ui.module.booking.bookings.BookingAction
import fr.quarevan.app.ui.module.booking.bookings.BookingActivity
import fr.quarevan.app.ui.module.booking.bookings.BookingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import navigation.DorleNexState

/**
 * Base view model of the bookings screen.
 */
abstract class BookingsBasePresenter(
    logger: Logger2
) : BaseNavigationViewModel<BookingAction, DorleNexState>(logger) {
    /**
     * Subclasses supply both flows; the list state and the calls to start are kept as separate streams.
     */
    abstract val stateFlow: StateFlow<BookingState>
    abstract val eventFlow: Flow<BookingActivity>
}
