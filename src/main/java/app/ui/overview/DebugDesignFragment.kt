/*
 * Hosts the design overview screen in a ViewModelDialog. It renders from DebugDesignViewModel's
 * state, turns UI callbacks into OverviewEvent calls on that ViewModel, and passes the ViewModel's
 * screens stream to a navigator. A theme choice makes a round trip: onChangeTheme updates the
 * state, the collected state recomposes ProvideAppTheme, and a keyed effect applies the matching
 * activity style. The navigator needs an attached activity, so it is first used in onViewCreated.
 */
package app.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ui.base.ViewModelDialog
import app.ui.composable.AppNavigator
import navigation.observeNavigation
import theme.ProvideAppTheme
import theme.ThemeConfig.AppTheme
import ui.compose.disposeOnLifecycleDestroyed

class DebugDesignFragment(
    viewModelProvider: MenuAction,
    navigatorFactory: AppNavigator.Factory,
) : ViewModelDialog<DebugDesignViewModel>() {

    override val viewModel: DebugDesignViewModel by run {
        // The factory ignores modelClass and always returns viewModelProvider.get() cast to T. It
        // runs only when this fragment's ViewModelStore has no DebugDesignViewModel yet, so one
        // instance outlives configuration changes.
        val creator = { viewModelProvider.get() }
        val factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
            }
        }
        // Store and creation extras are read through lambdas, so the fragment's viewModelStore is
        // not touched until viewModel is first accessed.
        val owner = lazy(LazyThreadSafetyMode.NONE) { this }
        ViewModelLazy(
            DebugDesignViewModel::class,
            { owner.value.viewModelStore },
            factoryProducer,
            { owner.value.defaultViewModelCreationExtras },
        )
    }

    /**
     * This is lazy because requireActivity() throws before the fragment is attached.
     */
    private val navigator by lazy { navigatorFactory.create(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                val state by viewModel.states.collectAsState()

                ProvideAppTheme(appTheme = state.appTheme) {
                    // Keyed on the theme, the effect runs on first composition and again on every
                    // change; for example, picking AppTheme.RED ends in setTheme(2132083342). The
                    // when has no else branch, so each AppTheme value needs its own branch here.
                    LaunchedEffect(state.appTheme) {
                        // Activity style resource matching the selected theme
                        val themeId = when (state.appTheme) {
                            AppTheme.GREEN -> 2132083344
                            AppTheme.BLACK -> 2132083346
                            AppTheme.RED -> 2132083342
                            AppTheme.ORANGE -> 2132083343
                            AppTheme.GP -> 2132083345
                        }
                        requireActivity().setTheme(themeId)
                    }

                    // The actions are rebuilt on each recomposition. Every callback only forwards
                    // a fixed OverviewEvent, so navigation and theme decisions stay in the
                    // ViewModel.
                    val actions = DebugDesignActions(
                        onColors = { viewModel.handleAction(OverviewEvent.ColorsEvent) },
                        onTextStyles = { viewModel.handleAction(OverviewEvent.TextStylesEvent) },
                        onButtons = { viewModel.handleAction(OverviewEvent.ButtonsEvent) },
                        onCheckable = { viewModel.handleAction(OverviewEvent.CheckableEvent) },
                        onDialogs = { viewModel.handleAction(OverviewEvent.DialogsEvent) },
                        onForms = { viewModel.handleAction(OverviewEvent.FormsEvent) },
                        onOrderTrackingProgress = { viewModel.handleAction(OverviewEvent.OrderTrackingProgressEvent) },
                        onMapCompose = { viewModel.handleAction(OverviewEvent.MapComposeEvent) },
                        onChangeTheme = { appTheme ->
                            viewModel.handleAction(
                                action = OverviewEvent.ThemeChangeEvent(appTheme = appTheme)
                            )
                        },
                    )

                    OverviewScaffold(
                        actions = actions,
                        onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the navigator's first use, so its lazy requireActivity() runs only once the view
        // exists and the fragment is attached.
        viewModel.screens.observeNavigation(viewLifecycleOwner, navigator)
    }
}
