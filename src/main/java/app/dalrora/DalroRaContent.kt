/*
 * Composable entry point that renders SecondaryActionContent for the given fragment, wrapped in
 * AppTheme2 so that it picks up that theme.
 */
package app.dalrora

import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.SecondaryActionContent
import ui.theme.AppTheme2

@Composable
fun DalroRaContent(fragment: DalroRaFragment) {
    AppTheme2 {
        SecondaryActionContent(fragment = fragment)
    }
}
