/*
 * Shows the support tutorial list as a Compose dialog and handles its two user events. The view
 * model's sections flow feeds TutorialScreen. Selecting a section wraps its id in an action and
 * asks the view model to navigate to the tutorial screen. Back is handled directly by the
 * fragment's nav controller, without going through the view model.
 */
package fr.quarevan.app.ui.module.support.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.tutorial.TutorialSectionId
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2
import app.support.tutorial.ActionSupportTutorialToTutorial as OpenTutorialDirection
import app.support.tutorial.TutorialArgsLambda
import androidx.navigation.fragment.findNavController
import ktx.createViewModelFactory
import app.tutorial.ui.TutorialScreen

class SupportTutorialFragment(viewModelFactory: SupportTutorialViewModel.Factory) : ViewModelDialog<SupportTutorialViewModel>() {
    /**
     * The view model is created lazily on first access, through a factory built from the injected
     * SupportTutorialViewModel.Factory and this fragment.
     */
    override val viewModel by viewModels<SupportTutorialViewModel> { createViewModelFactory(TutorialArgsLambda(this, viewModelFactory)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                // Recomposes each time the view model publishes a new list, starting from its
                // initial empty state.
                val sections = viewModel.sections.collectAsState()
                AppTheme2.ThemedContent {
                    // Opens the selected tutorial section
                    val onSectionSelected = remember(this@SupportTutorialFragment) {
                        { tutorialSectionId: TutorialSectionId ->
                            val action = SupportTutorialAction.OnTutorialItemAction(tutorialSectionId)
                            // The options are null here, so unlike the automatic opening in the
                            // view model, nothing is popped from the back stack.
                            viewModel.navigate(
                                OpenTutorialDirection(
                                    args = TutorialArgs(action.id)
                                ),
                                null
                            )
                        }
                    }
                    // The trailing Unit discards navigateUp's Boolean so the lambda fits a
                    // callback with no result.
                    val onBack = remember(this@SupportTutorialFragment) { { findNavController().navigateUp(); Unit } }
                    TutorialScreen(
                        sections.value, onSectionSelected, onBack
                    )
                }
            }
        }
}
