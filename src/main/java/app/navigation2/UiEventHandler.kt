package app.navigation2

import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState

/**
 * Implemented by BaseNavigationViewModel; handleEvent takes the whole BookingsUiState.
 */
internal interface UiEventHandler<in UiEventT> {
    fun handleEvent(state: BookingsUiState)
}
