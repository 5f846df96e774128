package app.list.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Collects and processes pager scroll events from the provided `PagerState`.
 */
suspend fun PagerEffectCollector(
    pagerState: PagerState,
    onScrollStarted: () -> Unit,
    onScrollStopped: () -> Unit,
    onPageChanged: (Int) -> Unit
) {
    // Event types that no branch matches are ignored.
    Si.h_2.h(pagerState.interactionSource.interactions).collect { scrollEvent ->
        when (scrollEvent) {
            is B.b_2 -> onScrollStarted()
            is B.a_2,
            is B.c_2 -> {
                // Both ending events report settledPage, so the same page may be reported more
                // than once.
                onScrollStopped()
                onPageChanged(pagerState.settledPage)
            }
        }
    }
}
