package actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.booking.ui.BookingCard
import app.booking2.Booking
import app.ui.booking.BookingCardModel
import fr.quarevan.app.ui.module.booking.bookings.BookingState
import fr.quarevan.app.ui.module.booking.bookings.BookingsHeader
import fr.quarevan.app.ui.module.booking.bookings.LoadingIndicator

/**
 * The bookings list's items in display order: the header, one card per booking (keyed by its id),
 * then the loader while another page loads.
 */
fun BookingsListContent(
    state: BookingState.Content,
    onClick: (BookingCardModel) -> Unit,
    onStatusTagClick: (Booking) -> Unit,
    onActionClick: (BookingCardModel.BookingAction.Kind, BookingCardModel) -> Unit,
): LazyListScope.() -> Unit = {
    item(key = "refreshHeader") { BookingsHeader() }
    items(state.items, key = { it.id }) { card ->
        BookingCard(card, onClick, onStatusTagClick, onActionClick)
    }
    if (state.isLoadingMore) {
        item(key = "contentLoader") { LoadingIndicator() }
    }
}
