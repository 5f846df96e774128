/*
 * Renders one booking as a shadowed, clickable column: an optional status line, then the main info
 * block, then a divider and action buttons only when the model has actions. Each interaction goes
 * back to the caller through a callback that carries this card's model.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import app.ui.actionbuttons.ActionButtons
import app.ui.booking.BookingCardModel
import app.booking2.Booking
import app.ui.composable.SectionDivider
import ui.theme.AppTheme2 as AppTheme

@Composable
fun BookingCard(
    uiModel: BookingCardModel,
    onClick: (BookingCardModel) -> Unit,
    onStatusTagClick: (Booking) -> Unit,
    onActionClick: (BookingCardModel.BookingAction.Kind, BookingCardModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val sizing = AppTheme.IconLocal.current

    // Modifier order matters here: padding comes before shadow, so the bottom gap sits outside the
    // rounded shadow, and the click area covers only the shadowed part.
    Column(
        modifier = modifier.padding(bottom = sizing.sizing1)
            .shadow(elevation = sizing.sizing0, shape = RoundedCornerShape(sizing.sizing1))
            .clickable {
            onClick(uiModel)
        },
        horizontalAlignment = Alignment.Start
    ) {
        uiModel.details.status?.let {
            BookingStatusLine(it)
        }
        BookingMainInfoContent(uiModel.details)

        val actions = uiModel.actions
        if (actions.isNotEmpty()) {
            SectionDivider()
            // Buttons report a position, which is looked up in the same actions list. For example,
            // index 1 gives the kind of the second action, so both lists must keep the same order.
            ActionButtons(
                ArrayList(actions.map { it.action }),
                { index -> onActionClick(actions[index].kind, uiModel) },
                modifier = Modifier.background(color = AppTheme.ScaleLocal.current.surface, shape = RectangleShape)
            )
        }
    }
}
