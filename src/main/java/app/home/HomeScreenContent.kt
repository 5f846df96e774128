/*
 * Wraps the home screen content in AppTheme2.
 */
package app.home

import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.home.HomeFragment
import ui.theme.AppTheme2

@Composable
fun HomeScreenContent(fragment: HomeFragment) {
    AppTheme2 {
        // Fully qualified so that the call reaches the other package's HomeScreenContent rather
        // than recursing into this function.
        fr.quarevan.app.ui.module.home.HomeScreenContent(fragment)
    }
}
