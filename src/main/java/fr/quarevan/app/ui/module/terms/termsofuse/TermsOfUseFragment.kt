/*
 * Shows the terms of use in a Compose dialog driven by the view model's uiState. The view model is
 * scoped to this fragment and built from the injected provider. The screen reads the current
 * state, and its callback closes the dialog through the view model.
 */
package fr.quarevan.app.ui.module.terms.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import javax.inject.Provider
import app.termsofuse.ui.TermsOfUseViewModel
import app.termsofuse.ui.TermsScreen
import ui.theme.AppTheme2.ThemedContent
import ktx.ViewModelSupplierFourth

class TermsOfUseFragment(
    viewModelProvider: Provider<TermsOfUseViewModel>,
) : ViewModelDialog<TermsOfUseViewModel>() {
    override val viewModel by viewModels<TermsOfUseViewModel>(
        ownerProducer = { this },
        factoryProducer = ViewModelSupplierFourth(this) { viewModelProvider.get() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            ThemedContent {
                // collectAsState subscribes while this composable is in composition, so
                // TermsScreen recomposes each time uiState emits a new value.
                TermsScreen(
                    uiState = viewModel.uiState.collectAsState().value,
                    onRetry = { viewModel.close() },
                )
            }
        }
    }
}
