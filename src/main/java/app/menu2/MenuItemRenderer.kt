/*
 * Renders one menu row inside the lazy list built by MenuItemsContent, picking a composable from
 * the item's ComposeItems subtype. The item spacing comes from the theme dimension as a raw Float
 * and becomes horizontal padding for credit cards, banners and badge rows.
 */
package app.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.promo.renderBadgeRow
import app.ui.promo.renderClickableBanner
import app.ui.promo.renderSimpleRow
import app.ui.promo.CreditCardItem.showCreditCard

class MenuItemRenderer(
    val item: ComposeItems,
    val onItemClicked: (ComposeItems) -> Unit,
    val itemSpacing: Float,
    val onItemBadgeClicked: (ComposeItems) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Dispatches on the item's type. Only BadgeRow receives the badge callback, SimpleRow
        // takes no itemSpacing, and every branch passes the plain Modifier.
        when (val current = item) {
            is ComposeItems.CreditCard -> {
                // showCreditCard takes horizontalPadding as a Float, so itemSpacing goes in
                // without the dp conversion that the banner and badge branches apply.
                showCreditCard(
                    uiModel = current,
                    onClick = onItemClicked,
                    modifier = Modifier,
                    horizontalPadding = itemSpacing
                )
            }

            is ComposeItems.ClickableBanner -> {
                // The Float is wrapped as Dp here, so an itemSpacing of 16 becomes 16.dp of
                // padding.
                renderClickableBanner(
                    uiModel = current,
                    onClick = onItemClicked,
                    modifier = Modifier,
                    padding = itemSpacing.dp
                )
            }

            is ComposeItems.SimpleRow -> {
                renderSimpleRow(
                    uiModel = current,
                    onClick = onItemClicked,
                    modifier = Modifier
                )
            }

            is ComposeItems.BadgeRow -> {
                // The badge callback is separate from the row click, so a tap on the badge can be
                // routed apart from a tap on the row.
                renderBadgeRow(
                    uiModel = current,
                    onClick = onItemClicked,
                    onBadgeClicked = onItemBadgeClicked,
                    modifier = Modifier,
                    padding = itemSpacing.dp
                )
            }
        }
    }
}
