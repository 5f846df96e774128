/*
 * Supplies a lazy-list content block that emits one ItemCard per press title and passes each card
 * the shared click and delete-confirm callbacks.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import app.download.model.PressTitleUiModel

internal class ItemListBuilder(
    private val items: ArrayList<PressTitleUiModel>,
    private val onItemClick: (PressTitleUiModel) -> Unit,
    private val onDeleteConfirm: (PressTitleUiModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        val count = items.size
        builder.items(
            count = count,
            key = null,
            contentType = { index ->
                items[index]
                null
            },
            itemContent = {
                val item = items[it]
                ItemCard(item, onItemClick, onDeleteConfirm)
            }
        )
    }
}
