/*
 * Shows a footer action bar whose back click closes the screen through the shared actions.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable
import tip.screen.ui.TipScreenActions

@Composable
internal fun TipFooterContent(
    actions: TipScreenActions
) {
    FooterActionBar(
        onBackClick = actions.onClose
    )
}
