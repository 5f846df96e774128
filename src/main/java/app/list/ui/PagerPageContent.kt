/*
 * Builds the pager's per-page content: each page index looks up its image in the UI model's pages
 * and draws it as a cover image with an accessibility label.
 */
package app.list.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.tutorial.progress.TutorialUiModel

fun PagerPageContent(
    pagerState: TutorialUiModel,
    label: String
): @Composable PagerScope.(Int) -> Unit = { page ->
    val imageObj = pagerState.pages[page]

    val imageModifier = Modifier
        .semantics(mergeDescendants = true) {
            // Every page gets the same label whatever its index.
            contentDescription = label
        }

    StoryOverlay.CoverImage(imageObj, imageModifier)
}
