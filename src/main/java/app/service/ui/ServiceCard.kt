/*
 * Renders an optional service-level card above a payment card, each showing a title and a text.
 * ServiceCard dispatches on the UiState subtype. ContentState stacks the two cards and adds a
 * FooterSpacer only when the service level is visible. SingularCard draws one cell and uses the
 * cell's isEditable flag to choose both its click behaviour and its bottom decoration.
 */
package app.service.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.service.ui.UiState.Content.CellVisibility
import app.ui.spacing.DividerSpacer
import fr.quarevan.app.R
import app.ui.spacing.FooterSpacer
import app.ui.text2.TertiaryUpperText
import app.ui.text2.UpperText
import ui.theme.AppTheme2

@Composable
fun ServiceCard(
    uiState: UiState,
    onEditServiceLevel: () -> Unit,
    onEditPayment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content is currently the only UiState subtype, so this single branch handles every state.
    when (uiState) {
        is UiState.Content -> ContentState(
            content = uiState,
            onEditServiceLevel = onEditServiceLevel,
            onEditPayment = onEditPayment,
            modifier = modifier,
        )
    }
}

@Composable
private fun ContentState(
    content: UiState.Content,
    onEditServiceLevel: () -> Unit,
    onEditPayment: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // The spacer after the service card sits inside the Visible branch, so a hidden service
        // level leaves the payment card first with no gap above it.
        when (content.serviceLevel) {

            is CellVisibility.Visible -> {
                SingularCard(
                    title = stringResource(R.string.booking_header_title_service),
                    state = content.serviceLevel.cell,
                    onEdit = onEditServiceLevel,
                )
                FooterSpacer()
            }

            CellVisibility.Hidden -> { /* Nothing. */
            }
        }
        // The title is uppercased here and again in SingularCard; the second call changes nothing.
        SingularCard(
            title = stringResource(R.string.payment_method).uppercase(),
            state = content.payment,
            onEdit = onEditPayment,
        )
    }
}

@Composable
private fun SingularCard(
    title: String,
    state: UiState.Content.Cell,
    onEdit: () -> Unit,
) {
    val extendedColors = AppTheme2.ScaleLocal.current
    // Both branches fill the width, but only editable cells get the click handler, so onEdit never
    // fires for read-only cells.
    val cellModifier = when (state.isEditable) {
        true -> Modifier
            .fillMaxWidth()
            .clickable(onClick = onEdit)
        false -> Modifier
            .fillMaxWidth()
    }
    Column(
        modifier = cellModifier
    ) {
        TertiaryUpperText(
            text = title.uppercase(),
            color = extendedColors.surfaceVariant,
        )
        DividerSpacer()
        UpperText(
            text = state.text,
            color = extendedColors.onSurface,
        )
        // Editable cells end with a 7 dp gap and a 1 dp outlineStrong divider, while read-only
        // cells end with a DividerSpacer instead.
        when (state.isEditable) {
            true -> {
                Spacer(
                    modifier = Modifier.height(7.dp)
                )
                HorizontalDivider(
                    thickness = 1.dp,
                    color = extendedColors.outlineStrong
                )
            }

            false -> {
                DividerSpacer()
            }
        }
    }
}
