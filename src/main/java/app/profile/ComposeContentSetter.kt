/*
 * Each call replaces the view's content with a composition that collects the fragment's view-model
 * state with lifecycle awareness. It passes the given form fields to ProfileContent, along with
 * the full state, its uiState and the view model.
 */
package app.profile

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileUiState.FormFields

internal class ComposeContentSetter(
    private val composeView: ComposeView,
    private val fragment: GpProfileFragment,
) : (FormFields) -> Unit {
    override fun invoke(inputForm: FormFields) {
        composeView.setContent {
            val state by fragment.viewModel.state.collectAsStateWithLifecycle()
            fr.quarevan.app.ui.module.profile.ProfileContent(
                inputForm = inputForm,
                composeView = composeView,
                state = state,
                viewModel = fragment.viewModel,
                uiState = state.uiState,
            )
        }
    }
}
