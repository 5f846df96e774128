/*
 * Routes one untyped callback to one of two actions chosen at construction: kind 0 opens a card's
 * details through the fragment's view model, and any other kind has the DAO load service levels.
 */
package app.booking.ui

import app.dao.ResourceDaoImpl
import app.ui.booking.BookingCardModel
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.bookings.BookingsUiState
import servicelevel.ServiceLevelRequest

class BookingsModelActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // kind selects both the type of target and the action taken on it.
        when (kind) {
            0 -> {
                val model = value as BookingCardModel
                (target as BookingsFragment).viewModel().onEvent(BookingsUiState.OpenDetails(model))
            }
            else -> {
                // Any kind other than 0, including negative values, lands here.
                val request = value as ServiceLevelRequest
                (target as ResourceDaoImpl).loadServiceLevels(request)
            }
        }
    }
}
