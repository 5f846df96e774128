/*
 * Builds the status header as a full-width column whose background depends on isHighlighted. An
 * optional small rounded bar sits above a three-pane row of tag, title and footer. The booking
 * status picks the title's accessibility text, and onStatusTagClick reaches only the tag pane.
 */
package statusheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking2.Booking
import fr.quarevan.app.R
import app.compose.SpacedThreePaneLayout
import app.ui.spacing.DividerSpacer
import app.ui.booking.StatusInfo
import ui.theme.AppTheme2 as AppTheme

@Composable
fun statusSection(
    uiModel: StatusInfo,
    onStatusTagClick: (Booking) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when has no else, so it compiles only while NoShow and Cancelled cover every
    // Booking.Status value. Adding a status requires a new branch.
    val statusText = when (uiModel.status) {
        Booking.Status.NoShow -> stringResource(R.string.polygon_booking_draft_cancel_popup_body)
        Booking.Status.Cancelled -> stringResource(R.string.i18n_urgent_evacuation_error)
    }
    // Background comes before padding in the chain, so the colour also fills the padded area. A
    // highlighted model uses onErrorContainer, otherwise primary.
    Column(
        modifier = modifier
            .background(
                if (uiModel.isHighlighted) AppTheme.colors.onErrorContainer else AppTheme.colors.primary,
                RectangleShape,
            )
            .padding(
                vertical = AppTheme.dimensions.spacingSmall,
                horizontal = AppTheme.dimensions.spacingMedium,
            )
            .fillMaxWidth(),
    ) {
        // The spacer after the bar keeps it separated from the panes. Both are skipped together
        // when showDivider is false.
        if (uiModel.showDivider) {
            statusDivider()
            DividerSpacer()
        }
        // The three lambdas fill the layout's slots in order: tag, title, footer. spacingSmall is
        // passed as the gap.
        SpacedThreePaneLayout(
            { statusTag(uiModel.tags, onStatusTagClick) },
            { titleSection(uiModel.title, statusText) },
            { statusFooter(uiModel.footer) },
            AppTheme.dimensions.spacingSmall,
        )
    }
}

/**
 * The Int overload of RoundedCornerShape takes a percent, so 2 on a 4 dp tall bar rounds corners
 * by about 0.08 dp.
 */
@Composable
fun statusDivider() {
    Box(
        modifier = Modifier
            .size(40.dp, 4.dp)
            .background(AppTheme.colors.outlineVariant, RoundedCornerShape(2)),
    )
}
