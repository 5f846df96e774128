package paging

import androidx.compose.foundation.lazy.LazyListState

/**
 * Reads a list's scroll position: more items are wanted once the last visible item is within
 * [threshold] items of the end.
 */
class PagingStateCalculation(
    private val listState: LazyListState,
    private val threshold: Int,
) : () -> PagingStateCalculation.PagingState {

    data class PagingState(val shouldLoadMore: Boolean?)

    override fun invoke(): PagingState {
        val layout = listState.layoutInfo
        val lastVisible = layout.visibleItemsInfo.lastOrNull()?.index ?: return PagingState(null)
        return PagingState(lastVisible >= layout.totalItemsCount - 1 - threshold)
    }
}
