/*
 * Draws a progress track. It measures the width it is given and hands BackgroundBox a maximum
 * width of that width times sizeProgress.
 */
package app.ui.vehicle

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The track of BackgroundBox with a fill over the sizeProgress fraction (0 to 1) of its width.
 */
@Composable
fun BackgroundBox(
    sizeProgress: Float,
    modifier: Modifier,
    shape: RoundedCornerShape,
    progressColor: Color,
    backgroundColor: Color,
) = BoxWithConstraints(modifier) {
    // For example, with 200dp available and sizeProgress 0.25, maxWidth is 50dp. The background
    // colour goes in as color and the progress colour as contentColor.
    BackgroundBox(
        maxWidth = maxWidth * sizeProgress,
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = backgroundColor,
        contentColor = progressColor,
    )
}
