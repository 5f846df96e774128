/*
 * Compose entry point that renders ConfirmRegisterScreen inside the app theme, passing the
 * fragment along with the view model's state.
 */
package app.ui.glue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterScreen
import ui.theme.AppTheme2 as AppTheme

@Composable
fun ConfirmRegisterContent(fragment: ConfirmRegisterFragment) {
    val fragmentDependency = fragment.viewModel
    // Collected as State, so each new uiState emission recomposes the screen.
    val lifecycleValue = fragmentDependency.uiState.collectAsState()
    AppTheme {
        ConfirmRegisterScreen(
            uiState = lifecycleValue,
            fragment = fragment,
        )
    }
}
