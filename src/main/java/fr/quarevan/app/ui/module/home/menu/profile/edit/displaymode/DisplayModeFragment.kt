/*
 * Shows the display mode screen as Compose content. The back, mode selection and save callbacks
 * are wired to the fragment and to its DisplayModeViewModel.
 */
package fr.quarevan.app.ui.module.home.menu.profile.edit.displaymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseDisplayFragment
import unnamed.BaseDisplayViewModel

@AndroidEntryPoint
class DisplayModeFragment : BaseDisplayFragment() {
    @JvmField
    val viewModelLazy = viewModels<DisplayModeViewModel>()

    /**
     * The return type is widened to BaseDisplayViewModel for the base class. Code here uses
     * viewModelLazy directly so it can reach selectMode and save.
     */
    override fun getViewModel(): BaseDisplayViewModel = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The method references bind to the instance returned by viewModels. That instance
                // is cached in the fragment's store, so each recomposition reaches the same view
                // model.
                DisplayModeContent(
                    state = viewModelLazy.value.state.collectAsStateWithLifecycle().value,
                    onBackClicked = ::onBackClicked,
                    onModeSelected = viewModelLazy.value::selectMode,
                    onSave = viewModelLazy.value::save,
                )
            }
        }
    }
}
