package app.booking.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.ordertracking.callbacks.CountryOrStateBinding
import app.ordertracking.callbacks.ForwardStateOrEvent
import app.ordertracking.callbacks.RoutingStateOrEvent
import app.ui.form.renderOptionsSheet

@Composable
internal fun DriverInstructionsContent(fragment: DriverInstructionsFragment, composeView: ComposeView) {
    val model = fragment.viewModel
    // A null state renders nothing, so the sheet stays empty until the view model publishes its
    // first state.
    val state = model.uiState.collectAsState().value
    if (state != null) with(fragment) {
        // Each callback wraps the fragment and sends its event to the view model. They are rebuilt
        // on every recomposition.
        renderOptionsSheet(
            state = state,
            onCloseSheet = ContentClickListener(this, composeView),
            onConfirmClick = RoutingStateOrEvent(this),
            onFieldEdited = OnFieldEdited(this),
            onAccountField = OnFieldSelected(this),
            onUpdated = ForwardStateOrEvent(this),
            onFieldUpdated = OnFieldUpdated(this),
            onCountryClicked = CountryOrStateBinding(this),
            onCountryDismissed = DismissAction(this),
            modifier = null,
        )
    }
}
