/*
 * Fragment that draws its content with Compose and routes the view model's screen events to a
 * navigator bound to the activity. The view model comes from the injected provider. The navigator
 * is built lazily because it needs the activity. Navigation observation starts in onViewCreated,
 * so it follows the view lifecycle.
 */
package app.debug2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.composable.AppNavigator
import navigation.observeNavigation
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2
import viewmodel.providedViewModel

/**
 * Screen that provides all debug setup steps (like
 * selecting environments etc).
 */
class DebugFragment(
    viewModelProvider: SettingsViewModelProvider,
    navigatorFactory: AppNavigator.Factory
) : ViewModelDialog<DebugSettingsViewModel>() {

    override val viewModel: DebugSettingsViewModel by providedViewModel {
        viewModelProvider.get()
    }
    val screenViewModel get() = viewModel
    private val navigator: AppNavigator by lazy {
        // requireActivity() throws if the fragment is not attached, so the navigator must first be
        // read after attachment.
        navigatorFactory.create(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent { AppTheme2 { ObserveCreditCardLambda(this@DebugFragment)() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewModel.screens.observeNavigation(
            viewLifecycleOwner, navigator
        )
    }
}
