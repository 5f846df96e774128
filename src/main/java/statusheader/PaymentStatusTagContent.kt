/*
 * Renders the tag pane for four model kinds: a spacer, two layered icons, a read-only chip, or a
 * clickable chip that reports its booking through onStatusTagClick. Both chips share one
 * accessibility description.
 */
package statusheader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.booking2.Booking
import fr.quarevan.app.R
import app.ui.booking.StatusInfo
import ui.theme.AppTheme2 as AppTheme

@Composable
fun statusTag(
    uiModel: StatusInfo.FormUiModel,
    onStatusTagClick: (Booking) -> Unit,
    modifier: Modifier = Modifier,
) {
    // stringResource is composable, so the description is resolved here rather than inside the
    // non-composable semantics lambdas below.
    val tagDescription = stringResource(R.string.polygon_booking_draft_cancel_popup_body)
    when (uiModel) {
        is StatusInfo.FormUiModel.Empty -> {
            Spacer(modifier)
        }

        is StatusInfo.FormUiModel.Loaded -> {
            // Box stacks its children, so the fixed drawable is drawn first and the model's icon
            // on top. Color.Unspecified leaves the bottom drawable's own colours untinted.
            Box(modifier) {
                Icon(
                    painterResource(2131232275),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                // Both icons have a null contentDescription, so accessibility services treat them
                // as decorative.
                Icon(
                    ImageVector.vectorResource(uiModel.iconRes),
                    contentDescription = null,
                    tint = AppTheme.colors.primary,
                )
            }
        }

        is StatusInfo.FormUiModel.Tagged -> {
            // Tagged shows the value in a default chip with no click handling.
            TagChip(
                text = uiModel.value.toString(),
                modifier = modifier.semantics {
                    contentDescription = tagDescription
                },
            )
        }

        is StatusInfo.FormUiModel.Clickable -> {
            // Unlike Tagged, this chip uses the secondary colour, and a click passes the model's
            // booking to onStatusTagClick.
            TagChip(
                text = uiModel.value.toString(),
                color = AppTheme.colors.secondary,
                modifier = modifier.semantics {
                    contentDescription = tagDescription
                },
                onClick = { onStatusTagClick(uiModel.booking) },
            )
        }
    }
}
