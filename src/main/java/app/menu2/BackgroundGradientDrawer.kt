/*
 * Fills the whole draw area with a sweep gradient over three fixed colours, the first two equal;
 * ThemedBackgroundModifier hands it to drawBehind in IMAGE mode.
 */
package app.menu2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BackgroundGradientDrawer : (DrawScope) -> Unit {
    override fun invoke(receiver: DrawScope) {
        val colors = listOf(
            Color(2566914048),
            Color(2566914048),
            Color(1056964608)
        )
        receiver.drawRect(brush = Brush.sweepGradient(colors, Offset(0.2f, 0.8f)))
    }
}
