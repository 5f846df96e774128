/*
 * Holds one shared composable lambda that draws the placeholder image icon in the theme's
 * onSurface tint. Because it is a val in an object, every caller, such as the leading slot in
 * PressAddress, gets the same lambda instance.
 */
package app.press.ui

import fr.quarevan.app.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ui.theme.AppTheme2 as AppTheme

internal object IconSingletons {
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_placeholder_image),
            contentDescription = null,
            tint = AppTheme.scale.onSurface,
        )
    }
}
