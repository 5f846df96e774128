/*
 * Suspending callback that emits its fixed text through the view model's eventChannel; the
 * coroutine scope argument is ignored.
 */
package app.ui.rating

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableViewModel
import kotlinx.coroutines.CoroutineScope

class EmitTextLambda(private val viewModel: BookingRatableViewModel, private val text: String) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventChannel.emit(text)
    }
}
