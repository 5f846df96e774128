/*
 * Composable entry point that renders PrimaryActionContent for the fragment, wrapped in AppTheme2.
 */
package app.dalrora

import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import ui.theme.AppTheme2

@Composable
fun DalroRaComposeContent(
    fragment: DalroRaFragment
){
    AppTheme2 {
        PrimaryActionContent(fragment = fragment)
    }
}
