/*
 * Connects f to the bookings screen: each composition reads the current UI state and mode from f,
 * builds the screen callbacks from f and passes them with the dialog actions to BookingsScreen.
 */
package fr.quarevan.app.ui.module.booking.bookings

import app.booking.ui.BackOrHideAction
import app.booking.ui.BookingsBookingActionHandler
import app.booking.ui.BookingsModelActionHandler
import app.booking.ui.BookingsTypeActionMapper
import app.booking.ui.OpenDetailAction
import app.booking.ui.ShowDialogAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.pipeline.ConfirmationDialogActions

internal class BookingsContentLambda(
    val f: BookingsFragment,
    val callToDriverAndAssistanceActions: ConfirmationDialogActions
) {
    @Composable
    operator fun invoke() {
        // collectAsState ties this function to uiState, so every new value reruns invoke with the
        // latest snapshot.
        val uiState = f.viewModel.uiState.collectAsState().value
        val mode = f.args.value.args.mode
        // Each handler is remembered with f as key, so the same instance survives recompositions
        // until f changes; BookingsList keys its remembered list content on these objects, and
        // fresh instances on every pass would rebuild that content each time.
        val onClick = remember(f) { BookingsModelActionHandler(f, 0) }
        val onStatusTagClick = remember(f) { BookingsBookingActionHandler(f, 0) }
        val onActionClick = remember(f) { BookingsTypeActionMapper(f) }
        val onRefresh = remember(f) { OpenDetailAction(f) }
        val onLoadMore = remember(f) { ShowDialogAction(f, 0) }
        val onBack = remember(f) { BackOrHideAction(f, 0) }
        BookingsScreen(uiState, mode, onClick, onStatusTagClick, onActionClick, onRefresh, onLoadMore, callToDriverAndAssistanceActions, onBack = onBack)
    }
}
