/*
 * Draws a row of 8 dp circular dots, one per picture page, spaced 8 dp apart inside 8 dp of
 * padding. The dot whose index equals currentPage takes the theme's primary colour and the rest
 * take onSurface. If currentPage falls outside the page indices, no dot is highlighted. A tap
 * reports the dot's index, and the caller must feed back a new currentPage for the highlight to
 * move.
 */
package app.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tutorial.TutorialSection
import ui.theme.AppTheme2 as AppTheme

/**
 * One dot a page, the current one filled; a tap on a dot selects its page.
 */
@Composable
fun ProgressIndicatorRow(
    pages: List<TutorialSection.Picture>,
    currentPage: Int,
    onIndicatorSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty pages list draws only the padded, empty row.
        pages.indices.forEach { index ->
            Box(
                Modifier
                    .size(8.dp)
                    .background(if (index == currentPage) AppTheme.colors.primary else AppTheme.colors.onSurface, CircleShape)
                    .clickable { onIndicatorSelected(index) }
            )
        }
    }
}
