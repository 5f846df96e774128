/*
 * Composable wrapper that shows HeaderText with the optional back callback and the theme's header
 * tint colour.
 */
package app.launch.interstitial

import androidx.compose.runtime.Composable
import app.ui.header.HeaderText
import ui.theme.AppTheme2 as AppTheme

class HeaderTextLambda(private val onBack: (() -> Unit)?) {
    @Composable
    operator fun invoke() {
        HeaderText(onBack = onBack, tint = AppTheme.colors.headerTint)
    }
}
