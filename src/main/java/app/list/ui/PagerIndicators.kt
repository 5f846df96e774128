/*
 * Draws a row of circular dots, one per picture page. The dot at the selected index gets a
 * different theme color, and tapping any dot passes its index to the callback.
 */
package app.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.tutorial.TutorialSection
import ui.theme.AppTheme2

/**
 * Each dot is 12dp with 6dp padding on every side, so it takes up 24dp in the row.
 */
@Composable
fun PagerIndicator(
    selectedIndex: Int,
    index: Int,
    onIndicatorSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The highlight needs exact equality, so an out-of-range selectedIndex leaves every dot in the
    // unselected color.
    val dotColor = if (selectedIndex == index) {
        AppTheme2.ScaleLocal.current.backgroundDim
    } else {
        AppTheme2.ScaleLocal.current.onTertiaryFixedVariant
    }
    // clip comes before background, so the rectangular fill is trimmed to a circle.
    Box(
        modifier = modifier
            .padding(6.dp)
            .size(12.dp)
            .clip(CircleShape)
            .background(dotColor, RectangleShape)
            .clickable {
                onIndicatorSelected(index)
            }
    )
}

@Composable
fun PagerIndicators(
    pages: List<TutorialSection.Picture>,
    selectedIndex: Int,
    onIndicatorSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // Only the list's size is used; an empty list draws an empty row.
        pages.forEachIndexed { index, _ ->
            PagerIndicator(
                selectedIndex = selectedIndex,
                index = index,
                onIndicatorSelected = onIndicatorSelected
            )
        }
    }
}
