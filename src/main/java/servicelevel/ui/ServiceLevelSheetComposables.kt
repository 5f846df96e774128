package servicelevel.ui

import M0.g_2
import androidx.compose.runtime.Composable
import app.ui.text2.StyledText
import b1.h_2
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

object ServiceLevelSheetComposables {

    /**
     * The title is resolved on each composition and colored with the theme's onSurface.
     */
    val content = @Composable {
        val title = g_2.b(2132017882)
        val colors = LocalAppColors.current
        StyledText.UpperText(
            text = title,
            color = colors.onSurface,
            overflow = h_2(3),
        )
    }
}
