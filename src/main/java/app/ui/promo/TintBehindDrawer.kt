package app.ui.promo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws the circular background behind a badge.
class TintBehindDrawer(
    val color: Color
) : (DrawScope) -> Unit {
    /**
     * The radius is 22 pixels, not dp, so the circle's on-screen size varies with density. It is
     * centred on the drawn element.
     */
    override fun invoke(p1: DrawScope) = p1.drawCircle(
        color = color,
        radius = 22f,
    )
}
