package app.booking.ui

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.ui.module.booking.bookings.BookingsListState
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState
import navigation.DorleNexState

/**
 * Base view model of the bookings screen.
 */
abstract class BookingsBasePresenter(
    logger: Logger2
) : BaseNavigationViewModel<BookingsUiState, DorleNexState>(logger) {
    /**
     * Subclasses supply both flows; the list state and the messages are kept as separate streams.
     */
    abstract val stateFlow: Si.k0_2<BookingsListState>
    abstract val messageFlow: Si.f_2<String>
}
