/*
 * Fills a lazy list with one SupportItem row per model, and every row shares the same click
 * callback.
 */
package support

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import java.util.ArrayList

class SupportListContent(val  items:ArrayList<SupportItemUiModel>, val onItemClick: (SupportType) -> Unit) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null key makes rows identified by position, and NullLambda gives each row the same
        // null content type.
        scope.items(
            count = items.size,
            key = null,
            contentType = { index -> NullLambda(items[index]) },
            itemContent = { index -> SupportItem(supportItem = items[index], onItemClick = onItemClick) }
        )
    }
}
