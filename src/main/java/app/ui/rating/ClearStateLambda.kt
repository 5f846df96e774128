/*
 * Suspending callback that runs askNoMoreRating and then navigates, so that call finishes before
 * navigation starts; the scope argument is ignored.
 */
package app.ui.rating

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel
import kotlinx.coroutines.CoroutineScope

class ClearStateLambda(private val viewModel: BookingRatableViewModel) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.askNoMoreRating.executeSafely(Unit)
        viewModel.navigate()
    }
}
