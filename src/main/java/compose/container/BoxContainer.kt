/*
 * Draws a clickable box with padding and TopStart content alignment. Its default sizes and colors
 * come from AppTheme2 composition locals, and enabled picks which of two background colors it
 * uses.
 */
package compose.container

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import ui.theme.AppTheme2

/**
 * A clickable, padded box whose background color depends on [enabled].
 */
@Composable
internal fun Card(
    enabled: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = AppTheme2.IconLocal.current.contentLayoutHorizontalMargin,
    verticalPadding: Dp = AppTheme2.IconLocal.current.sizing1,
    backgroundColor: Color = AppTheme2.ScaleLocal.current.getError(),
    disabledBackgroundColor: Color = AppTheme2.ScaleLocal.current.getSurface(),
    onClick: () -> Unit
)  {
    // Shadows the parameter. For example, enabled = true keeps backgroundColor, which defaults to
    // getError(); false uses disabledBackgroundColor. enabled only affects the color, because
    // clickable is always applied.
    val backgroundColor = if (enabled) backgroundColor else disabledBackgroundColor
    // Padding comes last, so both the background and the click area include the padding.
    Box(
        modifier =
        modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
