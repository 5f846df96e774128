/*
 * Renders the booking confirmation screen in Compose, with a coloured header bar holding the title
 * and close button above a body chosen by the UI state. BookingConfirmationContent switches over
 * Loading, Error and Content. Only Content shows BookingConfirmationBody, which lays out the
 * booking's address details and the action buttons. Every user action leaves through the callback
 * lambdas passed in, so these composables hold no state of their own.
 */
package app.bookingconfirmation

import fr.quarevan.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.ThreePaneLayout
import app.route.ui.AddressContent
import app.ui.invoke.IconButton
import androidx.compose.material3.Text
import ui.components.FilledButton
import ui.components.OutlinedButton
import ui.components.TextButton
import app.ui.status.ErrorMessage
import ui.components.LoadingIndicator
import ui.theme.AppTheme2

@Composable
fun BookingConfirmationContent(
    uiState: BookingConfirmationUiState,
    onClose: () -> Unit,
    onAddToCalendar: () -> Unit,
    onSeeBooking: () -> Unit,
    onBookReturnTrip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(color = AppTheme2.scale.surface)
    ) {
        // The header is drawn before the when, so the close button stays reachable in the loading
        // and error states too.
        ActionButton(onClose = onClose)

        // The when covers every subtype of the sealed state, so adding a new state forces a new
        // branch here.
        when (uiState) {
            is BookingConfirmationUiState.Loading -> LoadingIndicator()
            is BookingConfirmationUiState.Error -> ErrorMessage(uiState.message)
            is BookingConfirmationUiState.Content -> BookingConfirmationBody(
                model = uiState.model,
                onAddToCalendar = onAddToCalendar,
                onSeeBooking = onSeeBooking,
                onBookReturnTrip = onBookReturnTrip,
            )
        }
    }
}

@Composable
private fun BookingConfirmationBody(
    model: BookingConfirmationUiModel,
    onAddToCalendar: () -> Unit,
    onSeeBooking: () -> Unit,
    onBookReturnTrip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme2.icon.alertLayoutHorizontalMargin)
            .padding(bottom = AppTheme2.icon.alertLayoutVerticalMargin)
    ) {
        // Both positional lambdas do nothing, so the address content's own interactions have no
        // effect on this screen. Merged semantics make accessibility services treat the block as a
        // single node.
        AddressContent(
            uiModel = model.bookingMainInfoUiModel,
            { _, _ -> },
            {},
            modifier = Modifier.semantics(mergeDescendants = true) {}
        )

        OutlinedButton(
            text = stringResource(R.string.booking_confirmation_add_to_calendar),
            modifier = Modifier.fillMaxWidth(),
            onClick = onAddToCalendar,
        )

        // Shown only when the model asks for it, and BookingConfirmationMapper always sets this
        // flag to false.
        if (model.shouldShowBookReturnTrip) {
            FilledButton(
                text = stringResource(R.string.booking_confirmation_book_return_trip),
                modifier = Modifier.fillMaxWidth(),
                onClick = onBookReturnTrip,
            )
        }

        // Opens the booking list through the caller's onSeeBooking, whatever state the model
        // carries.
        TextButton(
            text = stringResource(R.string.choice_modal_see_your_bookings),
            modifier = Modifier.fillMaxWidth(),
            onClick = onSeeBooking,
        )
    }
}

@Composable
private fun ActionButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved outside the semantics block because stringResource is composable and cannot be
    // called inside that non-composable lambda.
    val a11yText = stringResource(R.string.booking_confirmation_a11y_action_button)

    // An empty Box fills the left slot so the title and close button keep their middle and right
    // positions.
    ThreePaneLayout(
        modifier = modifier
            .background(color = AppTheme2.scale.primary)
            .fillMaxWidth(),
        leftContent = { Box(Modifier) },
        mainContent = {
            Text(
                text = stringResource(R.string.booking_confirmation_title),
                modifier = Modifier.semantics {
                    // Screen readers announce this description in place of the visible title text.
                    contentDescription = a11yText
                },
                color = AppTheme2.scale.onPrimary,
            )
        },
        rightContent = {
            IconButton(
                onClick = onClose,
                tint = AppTheme2.scale.onPrimary,
            )
        },
        spacing = AppTheme2.icon.sizing0,
    )
}
