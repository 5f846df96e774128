/*
 * Builds the LazyColumn content with one lazy item per entry of uiModel.items, in list order. Each
 * item is drawn by a fresh MenuItemRenderer; an empty list yields an empty column.
 */
package app.menu2

import androidx.compose.foundation.lazy.LazyListScope

class MenuItemsContent(
    val uiModel: MenuUiModel,
    val onItemClicked: (ComposeItems) -> Unit,
    val itemSpacing: Float,
    val onItemBadgeClicked: (ComposeItems) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit {
        uiModel.items.forEach { item ->
            scope.item(key = null, contentType = null) {
                MenuItemRenderer(
                    item = item,
                    onItemClicked = onItemClicked,
                    itemSpacing = itemSpacing,
                    onItemBadgeClicked = onItemBadgeClicked
                )()
            }
        }
    }
}
