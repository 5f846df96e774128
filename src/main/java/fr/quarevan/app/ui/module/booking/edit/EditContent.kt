package fr.quarevan.app.ui.module.booking.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.edit.OnBookingEditionCellActions as BookingEditionCellActions
import common.ErrorContent
import common.LoadingContent

// Body of the screen scaffold: renders the view matching the current edition state
fun editContent(
    state: BookingEditionState,
    onAction: BookingEditionCellActions
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (state) {
        is BookingEditionState.Loading -> LoadingContent()
        is BookingEditionState.Error -> ErrorContent(
            message = state.model.message,
            modifier = Modifier.padding(paddingValues)
        )
        is BookingEditionState.Content -> BookingEditContent(
            state = state,
            modifier = Modifier.padding(paddingValues),
            onAction = onAction
        )
    }
}
