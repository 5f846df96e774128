package indicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.AppTheme2 as AppTheme

/**
 * A bar filled to [progress] (0 to 1) in the theme's primary colour over [trackColor].
 */
@Composable
fun LinearProgressIndicator(progress: Float, modifier: Modifier, trackColor: Color) {
    androidx.compose.material3.LinearProgressIndicator(
        progress = { progress },
        modifier = modifier,
        color = AppTheme.colors.primary,
        trackColor = trackColor,
    )
}
