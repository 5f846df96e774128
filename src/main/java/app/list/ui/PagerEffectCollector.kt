/*
 * Maps drag interactions on the pager to scroll start and stop callbacks, and reports the settled
 * page whenever a drag ends.
 */
package app.list.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects and processes pager scroll events from the provided `PagerState`.
 */
suspend fun PagerEffectCollector(
    pagerState: PagerState,
    onScrollStarted: () -> Unit,
    onScrollStopped: () -> Unit,
    onPageChanged: (Int) -> Unit
) {
    // distinctUntilChanged drops back-to-back identical interactions, and collect keeps suspending
    // while the caller's coroutine runs.
    pagerState.interactionSource.interactions.distinctUntilChanged().collect { scrollEvent ->
        when (scrollEvent) {
            is DragInteraction.Start -> onScrollStarted()
            is DragInteraction.Cancel,
            is DragInteraction.Stop -> {
                // A cancelled drag is handled like a finished one, so it also reports the page.
                onScrollStopped()
                onPageChanged(pagerState.settledPage)
            }
        }
    }
}
