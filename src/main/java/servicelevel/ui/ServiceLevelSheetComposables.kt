/*
 * Singleton holding a composable title. It reads a string resource by id and draws it as UpperText
 * in the current theme's onSurface color, with overflowing text left visible.
 */
package servicelevel.ui

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text2.UpperText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

object ServiceLevelSheetComposables {

    val content = @Composable {
        val title = stringResource(2132017882)
        val colors = LocalAppColors.current
        UpperText(
            text = title,
            color = colors.onSurface,
            overflow = TextOverflow.Visible,
        )
    }
}
