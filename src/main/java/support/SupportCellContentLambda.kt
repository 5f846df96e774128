/*
 * Per-row composable content for a lazy list: the row index picks a cell from cells, which
 * SupportItem renders with the shared type click callback.
 */
package support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType

internal class SupportCellContentLambda(
    val cells: ArrayList<SupportItemUiModel>,
    val content: (SupportType) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val element = cells[index]
        SupportItem(supportItem = element, onItemClick = content)
    }
}
