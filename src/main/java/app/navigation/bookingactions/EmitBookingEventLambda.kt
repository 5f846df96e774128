/*
 * Coroutine block that emits a prebuilt email navigation event into the view model's
 * intentLauncherEvents.
 */
package app.navigation.bookingactions

import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.IntentLauncher

class EmitBookingEventLambda(
    internal val viewModel: BookingDetailViewModel,
    internal val event: IntentLauncher.NavigateToEmailParam
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and emit runs in whichever coroutine invokes this block.
        viewModel.intentLauncherEvents.emit(event)
    }
}
