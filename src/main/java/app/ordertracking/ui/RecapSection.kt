/*
 * Shows the booking recap in a surface-colored, padded, full-width column. A pickup row and a
 * drop-off row each appear only when present, each followed by a footer spacer, and the booking
 * details come last. Both rows are never selected and ignore selection changes. Only the pickup
 * meeting point click does anything: it runs onWalkingGuide.
 */
package app.ordertracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.booking.DropOffItem
import app.ui.booking.PickupItem
import app.ui.compose3.BookingDetails
import app.ui.spacing.FooterSpacer
import ui.theme.AppTheme2.colors as gpColors
import ui.theme.AppTheme2.dimensions as gpDimens
import ui.theme.AppTheme2.typography as gpTypography

@Composable
fun RecapSection(
    uiModel: BookingEditContent,
    onWalkingGuide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pickup = uiModel.pickup
    val dropOff = uiModel.dropOff
    val bookingDetails = uiModel.bookingDetailsUiModel

    // The background is applied before the padding, so the surface color also fills the padded
    // margins.
    Column(
        modifier = modifier
            .background(gpColors().surface, RectangleShape)
            .padding(horizontal = gpDimens().medium)
            .padding(bottom = gpDimens().medium)
            .fillMaxWidth(),
    ) {
        if (pickup != null) {
            val textStyle = gpTypography().body
            // This is remembered without keys, so one no-op instance lasts across recompositions.
            val onSelectedChange = remember { NoOpSnackbarCallback() }
            // Keyed on onWalkingGuide, so a new callback replaces the forwarder. The clicked
            // meeting point id is dropped.
            val onMeetingPointClick = remember(onWalkingGuide) { ActionClickForwarder(onWalkingGuide) }
            PickupItem(
                pickup,
                textStyle = textStyle,
                isSelected = false,
                onSelectedChange = onSelectedChange,
                onMeetingPointClick = onMeetingPointClick,
            )
            FooterSpacer(null)
        }
        if (dropOff != null) {
            val textStyle = gpTypography().body
            val onSelectedChange = remember { NoOpDismissCallback() }
            // Drop-off meeting point clicks do nothing.
            val onMeetingPointClick = remember { NoOpActionHandler }
            DropOffItem(
                dropOff,
                textStyle = textStyle,
                isSelected = false,
                onSelectedChange = onSelectedChange,
                onMeetingPointClick = onMeetingPointClick,
            )
            FooterSpacer(null)
        }

        // Always shown, even when both pickup and drop-off are null.
        BookingDetails(bookingDetails)
    }
}
