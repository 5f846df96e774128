/*
 * Shows the tutorial screen as a Compose view inside a fragment whose view model is built by an
 * injected factory. Injection happens in onAttach, so the factory is already set when the view
 * model is built. The view draws StoryProgressBar from the view model's observed ui state. Each
 * user action becomes a TutorialEvent passed to obtainEvent, and the close callback dismisses the
 * fragment.
 */
package fr.quarevan.app.ui.module.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import viewmodel.daggerViewModels
import androidx.compose.runtime.livedata.observeAsState
import ui.base.StyledViewModelFragment
import ui.compose.ComposeViewUtils
import injection.ActivityInjector
import javax.inject.Inject
import app.tutorial.progress.TutorialUiModel
import app.list.ui.StoryProgressBar
import ui.theme.AppTheme2 as AppTheme

class TutorialDialogFragment : StyledViewModelFragment<TutorialViewModel>() {
    @Inject
    internal lateinit var factory: TutorialViewModel.TutorialViewModelFactory

    /**
     * Built through the injected factory, so it must not be read before onAttach has injected that
     * field.
     */
    override val viewModel by daggerViewModels<TutorialViewModel> { factory.create(it) }

    override fun onAttach(context: Context) {
        // Injects before the superclass attach logic runs, so the factory is set before
        // onCreateView reads viewModel.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        ComposeViewUtils.configure(view)
        view.setContent {
            AppTheme {
                // Until the ui state emits, an empty TutorialUiModel is drawn, so the bar always
                // gets a value. Callbacks map one to one onto the TutorialEvent kinds.
                StoryProgressBar(
                    viewModel.uiState.observeAsState(initial = TutorialUiModel()).value,
                    { dismiss() },
                    { index -> viewModel.obtainEvent(event = TutorialEvent.UpdateCurrentPage(currentPageIndex = index)) },
                    { index -> viewModel.obtainEvent(event = TutorialEvent.OnIndicatorSelected(index = index)) },
                    { index -> viewModel.obtainEvent(event = TutorialEvent.OnUserScroll(index = index)) },
                    { viewModel.obtainEvent(event = TutorialEvent.OnUserTouchScreen) },
                    { viewModel.obtainEvent(event = TutorialEvent.OnUserReleaseScreen) },
                    { enabled -> viewModel.obtainEvent(event = TutorialEvent.OnAccessibilityStateChanged(enabled = enabled)) },
                    f_2.e(Modifier, WindowInsets.systemBars.asPaddingValues()),
                )
            }
        }
        return view
    }
}
