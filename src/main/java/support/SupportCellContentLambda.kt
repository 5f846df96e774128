package support

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.support.SupportItemUiModel

internal class SupportCellContentLambda(
    val cells: ArrayList<SupportItemUiModel>,
    val content: (SupportItemUiModel) -> Unit
) : Function2<LazyItemScope, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within cells, otherwise ArrayList throws IndexOutOfBoundsException.
        val element = cells[index]
        SupportItem(cell = element, onClick = content)
    }
}
