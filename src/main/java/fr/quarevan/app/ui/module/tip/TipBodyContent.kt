/*
 * Shows a retry button whose click runs the close callback from the screen actions.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable
import tip.screen.ui.TipScreenActions

@Composable
internal fun TipBodyContent(
    actions: TipScreenActions
) {
    RetryButton(
        actions.onClose
    )
}
