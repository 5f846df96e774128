package app.country.picker

import androidx.compose.foundation.lazy.LazyListState

/**
 * scroll must be called from a coroutine, since animateScrollToItem suspends until the animation
 * ends.
 */
class AlphabetScrollCoroutine(
    private val scrollState: LazyListState,
    private val entry: Map.Entry<Char, Int>,
) {
    // The first two items are the top header and the user's own country.
    suspend fun scroll() = scrollState.animateScrollToItem(
        index = (entry.value + 2),
    )
}
