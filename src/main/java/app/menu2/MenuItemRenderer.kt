package app.menu2

import androidx.compose.runtime.Composable
import menuviews.renderBadgeRow
import menuviews.renderClickableBanner
import menuviews.renderSimpleRow
import menuviews.showCreditCard

/**
 * Renders one menu row. MenuItemsContent builds one of these inside each lazy item.
 */
class MenuItemRenderer(
    val item: ComposeItems,
    val onItemClicked: (ComposeItems) -> Unit,
    val itemSpacing: Float,
    val onItemBadgeClicked: (ComposeItems) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Dispatches on the item's type. Only BadgeRow receives the badge callback, SimpleRow
        // takes no itemSpacing, and no branch passes a modifier.
        when (val current = item) {
            is ComposeItems.CreditCard -> {
                showCreditCard(
                    item = current,
                    onCardClick = onItemClicked,
                    modifier = null,
                    itemSpacing = itemSpacing
                )
            }

            is ComposeItems.Banner -> {
                renderClickableBanner(
                    item = current,
                    onClick = onItemClicked,
                    modifier = null,
                    itemSpacing = itemSpacing
                )
            }

            is ComposeItems.SimpleRow -> {
                renderSimpleRow(
                    item = current,
                    onClick = onItemClicked,
                    modifier = null
                )
            }

            is ComposeItems.BadgeRow -> {
                renderBadgeRow(
                    item = current,
                    onClick = onItemClicked,
                    onBadgeClick = onItemBadgeClicked,
                    modifier = null,
                    itemSpacing = itemSpacing
                )
            }
        }
    }
}
