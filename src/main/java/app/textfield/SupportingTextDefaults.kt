/*
 * Provides the default content lambda for animating the supporting text beneath a field.
 */
package app.textfield

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.ui.text2.StyledText
import ui.theme.AppTheme2

object SupportingTextDefaults {
    // Shows the supporting text, colored by its error state
    val animatedSupportingText: @Composable AnimatedContentScope.(SupportingText?) -> Unit =
        { supportingText ->
            if (supportingText != null) {
                // A null state draws nothing, so the text can disappear; error text takes
                // backgroundBright from the theme scale, other text takes outlineSoft.
                StyledText(
                    supportingText.text,
                    color = if (supportingText.isError) AppTheme2.ScaleLocal.current.backgroundBright else AppTheme2.ScaleLocal.current.outlineSoft
                )
            }
        }
}
