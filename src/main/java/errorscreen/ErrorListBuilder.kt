/*
 * Fills a lazy list with one KioskCategoryItem row per category, passing both click callbacks and
 * the row's position.
 */
package errorscreen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.download.model.KioskCategoryUiModel

/**
 * Builds the LazyColumn content: one row per item.
 */
internal class ErrorListBuilder(
    private val items: ArrayList<KioskCategoryUiModel>,
    private val onClickAction: (KioskCategoryUiModel) -> Unit,
    private val onClickCall: (KioskCategoryUiModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The index is the zero-based position in items, for example 0 for the first category.
        scope.itemsIndexed(items) { index, item ->
            KioskCategoryItem(item, onClickAction, onClickCall, index)
        }
    }
}
