/*
 * Collects the home view model's UI state as Compose state and renders it inside the app theme,
 * recomposing whenever the state changes.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.HomeStateContent
import ui.theme.AppTheme2

@Composable
fun ComposeContentLambda(fragment: HomeFragment) {
  val state by fragment.viewModel.uiState.collectAsState()
  AppTheme2 {
    HomeStateContent(state, fragment)
  }
}
