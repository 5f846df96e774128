/*
 * Draws a thin rounded bar: a track in color, with a fill in contentColor drawn over it from the
 * top-left. Both share the same shape and height.
 */
package app.ui.vehicle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2 as AppTheme

@Composable
public fun BackgroundBox(
    maxWidth: Dp,
    modifier: Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    height: Dp = 4.dp,
    color: Color = AppTheme.colors.shadow,
    contentColor: Color
) {
    Box(
        modifier = modifier
            .height(height)
            .background(color = color, shape = shape),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer width comes from the caller's modifier, while the fill's width is the absolute
        // maxWidth, so callers must size it themselves relative to the track.
        Box(
            modifier = Modifier
                .width(maxWidth)
                .height(height)
                .background(color = contentColor, shape = shape)
        )
    }
}
