/*
 * Pager state whose fields are all val, so each update class returns a changed copy. Defaults mean
 * no pages, index 0 shown, no target or next page, zero progress and accessibility off.
 */
package app.tutorial.progress

import app.tutorial.TutorialSection
import java.time.Duration

data class TutorialUiModel(
    val pages: List<TutorialSection.Picture> = emptyList(),
    val currentDisplayingPageIndex: Int = 0,
    val targetedPageIndex: Int? = null,
    val pagerInteractionType: PagerInteractionType = PagerInteractionType.DISPLAYING,
    val progress: Float = 0f,
    val progressIntervalDuration: Duration = Duration.ZERO,
    val nextPageIndex: Int? = null,
    val isAccessibilityEnabled: Boolean = false,
)
