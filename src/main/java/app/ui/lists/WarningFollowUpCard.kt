/*
 * Draws one warning follow-up card. The body shows the title, the description and an optional
 * image, and it reports the card's id when clicked. The footer holds an action button only when
 * action text is present.
 */
package app.ui.lists

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking2.WarningFollowId
import app.ui.card.CardComposables
import app.ui.card.CardLayout
import app.ui.card.CardModel
import ui.components.TextButton

object WarningFollowUpCard {
    @Composable
    fun showCard(
        uiModel: OrderTrackingWarningFollowUiModel,
        onCardClicked: (WarningFollowId) -> Unit,
        onClose: () -> Unit,
        onAction: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        CardLayout(
            cardContent = {
                val clickAction = remember(onCardClicked, uiModel) { { onCardClicked(uiModel.id) } }
                CardComposables.CardContent(
                    cardModel = CardModel(
                        title = uiModel.title,
                        description = uiModel.description,
                        image = uiModel.imageUrl?.let { CardModel.Image.UrlImage(it) },
                        clickPolicy = CardModel.ClickPolicy.ALWAYS_CLICKABLE,
                    ),
                    onCardClicked = clickAction,
                    modifier = g_2.c(Modifier, 100.dp),
                    onClose = onClose,
                )
            },
            cardFooter = {
                uiModel.actionText?.let {
                    // A null actionText leaves the footer empty.
                    TextButton(text = it, onClick = onAction)
                }
            },
            modifier = modifier,
        )
    }
}
