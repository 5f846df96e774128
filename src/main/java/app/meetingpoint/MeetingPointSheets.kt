/*
 * Renders the meeting-point bottom sheet from a MeetingPointUiState and passes every user action
 * to callbacks from the caller, holding no state of its own. MeetingPointSheet picks the branch:
 * Loading draws the empty form, and Content builds the sheet. Inside the sheet, one column stacks
 * an optional address section, a caption, the meeting-point list and the validate button with
 * fixed spacing. Flags in the state decide what shows and whether validation is enabled; the
 * composables only read them.
 */
package app.meetingpoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2.dimensions as AppDimensions
import app.meetingpoint.ui.MeetingPointScreen as MeetingPointEssentialPrintedTicketsScreen
import ui.theme.AppTheme2.colors as ColorScheme
import ui.components.TextButton
import ui.components.BottomSheetTemplate
import app.ui.spacing.SectionSpacer
import app.ui.text2.SecondaryUpperText
import app.ui.text2.StyledText

@Composable
private fun BottomSheetContent(

    onMeetingPointPicked: (MeetingPoint) -> Unit,

    onMeetingPointTransportUpdated: (String?, String?) -> Unit,

    onChangeAddress: () -> Unit,

    validate: () -> Unit,

    onDismissBottomSheet: () -> Unit,

    contentState: MeetingPointUiState.Content,

    modifier: Modifier = Modifier,

    ) {

    // The caller's modifier goes to the template, not to the inner column, and dismissal is
    // reported through onDismissBottomSheet.
    BottomSheetTemplate(modifier.fillMaxWidth(), onDismiss = onDismissBottomSheet) {
        // Read once so the column padding and the per-item widening below use the same margin;
        // changing only one of them would misalign the items with the sheet edges.
        val horizontalMargin = AppDimensions.contentLayoutHorizontalMargin
        Column(
            modifier = Modifier
                .padding(
                    horizontal = horizontalMargin,
                    vertical = AppDimensions.contentLayoutVerticalMargin
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.sizing3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The address caption and button appear only when editing is enabled; if editing is
            // enabled but the canonical name is null, only the caption shows.
            if (contentState.isAddressEditingEnabled) {
                Caption(
                    text = stringResource(2132018392),
                )

                val addressCanonicalName = contentState.addressCanonicalName
                if (addressCanonicalName != null) {
                    EditAddressButton(
                        text = addressCanonicalName,
                        onClick = onChangeAddress,
                    )
                }
            }

            Caption(
                text = stringResource(2132018391),
            )

            // A nested Column keeps the meeting points stacked with no gap between them, while the
            // outer spacedBy still separates the list from the captions and the button.
            Column {
                // One entry per meeting point, in list order; an empty list renders nothing here,
                // but the caption and the button still show.
                contentState.meetingPoints.forEach { meetingPoint ->
                    MeetingPointEssentialPrintedTicketsScreen(
                        meetingPoint,
                        onMeetingPointPicked = onMeetingPointPicked,
                        onMeetingPointTransportUpdated = onMeetingPointTransportUpdated,
                        modifier = Modifier
                            .layout { measurable, constraints ->
                                // Lets the item span over the column's horizontal margins.
                                val margin = horizontalMargin.roundToPx()
                                // Only maxWidth is widened, by the margin on both sides: with a
                                // 20px margin and a 300px max, the child may measure up to 340px.
                                val placeable = measurable.measure(
                                    constraints.copy(maxWidth = constraints.maxWidth + 2 * margin)
                                )
                                // Because the reported width exceeds the incoming maximum, Compose
                                // clamps it and centers the content, so the extra width spills
                                // equally past both margins.
                                layout(placeable.width, placeable.height) {
                                    placeable.place(0, 0)
                                }
                            }
                            .fillMaxWidth(),
                    )
                }
            }

            // Enablement comes straight from canValidate; the sheet does not inspect the selection
            // itself.
            ValidateButton(
                enabled = contentState.canValidate,
                onClick = validate,
            )
        }
    }
}

@Composable
internal fun MeetingPointSheet(

    onMeetingPointPicked: (MeetingPoint) -> Unit,

    onMeetingPointTransportUpdated: (String?, String?) -> Unit,

    changeAddressField: () -> Unit,

    validate: () -> Unit,

    onDismissBottomSheet: () -> Unit,

    uiState: MeetingPointUiState,

    modifier: Modifier = Modifier,

    ) {
    // Covers both sealed subtypes; only Content receives the modifier and the dismiss callback, so
    // the loading branch draws no sheet template.
    when (uiState) {
        is MeetingPointUiState.Loading -> {
            MeetingPointLoadingTicketForm()
        }

        is MeetingPointUiState.Content -> BottomSheetContent(
            onMeetingPointPicked = onMeetingPointPicked,
            onMeetingPointTransportUpdated = onMeetingPointTransportUpdated,
            onChangeAddress = changeAddressField,
            validate = validate,
            onDismissBottomSheet = onDismissBottomSheet,
            contentState = uiState,
            modifier = modifier,
        )
    }
}

// The loading state shows nothing in the sheet.
@Composable
private fun MeetingPointLoadingTicketForm() {
}

@Composable
private fun EditAddressButton(

    text: String,

    onClick: () -> Unit,

    ) {
    // Background is applied before padding, so the rounded surface includes the 16dp inset;
    // clickable is applied last, inside the padding.
    Row(
        modifier = Modifier
            .background(ColorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it gets no content description.
        Image(
            painter = painterResource(2131232481),
            contentDescription = null,
        )
        SectionSpacer()
        StyledText(
            text = text,
            color = ColorScheme.onSurface,
        )
    }
}

@Composable
private fun Caption(

    text: String,

    ) {
    // One caption style shared by both section headings.
    SecondaryUpperText(
        text = text,
        color = ColorScheme.onSurfaceVariant,
    )
}

@Composable
private fun ValidateButton(

    enabled: Boolean,

    onClick: () -> Unit,

    ) {
    // Full width so it lines up with the stretched items in the column.
    TextButton(
        text = stringResource(2132018029),
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth()
    )
}
