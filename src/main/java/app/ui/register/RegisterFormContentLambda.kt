package app.ui.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormContent
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import ui.theme.AppTheme2 as AppTheme

/**
 * A lambda class used to show the Jetpack Compose content of the register form, fed with the state
 * of the fragment's view model.
 */
class RegisterFormContentLambda(val fragment: RegisterFormFragment) {

    @Composable
    fun Content() {
        // collectAsState recomposes Content on each new viewState value.
        val state by fragment.viewModel.viewState.collectAsState()
        // AppTheme wraps the form so it renders with the app theme.
        AppTheme {
            RegisterFormContent(state, fragment)
        }
    }
}
