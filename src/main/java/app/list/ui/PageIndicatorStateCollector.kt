/*
 * Turns the UI model's pager interaction into a pager move. An indicator tap jumps to the targeted
 * page, a timeout advances to the next page, and displaying leaves the pager alone.
 */
package app.list.ui

import androidx.compose.foundation.pager.PagerState
import app.tutorial.progress.PagerInteractionType
import app.tutorial.progress.TutorialUiModel

/**
 * Scrolls the pager to the page requested by the UI model and reports the selected page.
 */
suspend fun PageIndicatorStateCollector(
    uiModel: TutorialUiModel,
    pagerState: PagerState,
    onPageSelected: (Int?) -> Unit
) {
    when (uiModel.pagerInteractionType) {
        PagerInteractionType.INDICATOR_SELECTED -> {
            // A null target skips both the scroll and the callback, so this branch never passes
            // null to onPageSelected.
            if (uiModel.targetedPageIndex != null) {
                pagerState.scrollToPage(uiModel.targetedPageIndex)
                onPageSelected(uiModel.targetedPageIndex)
            }
        }

        PagerInteractionType.TIME_OUT -> {
            uiModel.nextPageIndex?.let {
                pagerState.scrollToPage(it)
                onPageSelected(it)
            }
        }

        PagerInteractionType.DISPLAYING -> {
        }
    }
}
