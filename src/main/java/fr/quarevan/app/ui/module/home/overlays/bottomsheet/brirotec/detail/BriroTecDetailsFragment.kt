/*
 * Shows a Compose screen holding one debug button, whose click goes to the injected view model's
 * onCloseClicked. The same view model is handed to the base class through provideViewModel.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ui.base.StyledViewModelFragment
import ui.compose.ComposeViewUtils
import dagger.android.support.AndroidSupportInjection
import debug.compose.DebugButton
import debug.compose.DebugDesignSheetViewModel
import javax.inject.Inject
import app.navigation2.BaseNavigationViewModel
import ui.theme.AppTheme2

class BriroTecDetailsFragment : StyledViewModelFragment() {

    @Inject
    lateinit var viewModel: DebugDesignSheetViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel is set before anything later in the
        // lifecycle reads it; reading a lateinit field before injection throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun provideViewModel(): BaseNavigationViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated, so inflater and container go unused.
        return ComposeView(requireContext()).apply {
            ComposeViewUtils.fixLeakCanary(this)

            setContent {
                AppTheme2 {
                    DebugButton(
                        onClick = { viewModel.onCloseClicked() }
                    )
                }
            }
        }
    }
}
