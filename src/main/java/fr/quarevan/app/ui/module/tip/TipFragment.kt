/*
 * Shows the tip screen as a dialog whose view model is built by an injected factory together with
 * this fragment's navigation arguments. The view is a Compose tree that observes the view model's
 * state holder and draws it with a set of callbacks. The mode read from the navigation arguments
 * does two things: it decides the first-setup behaviour of the UI, and it decides whether
 * analytics records a screen view on resume.
 */
package fr.quarevan.app.ui.module.tip

import tip.screen.ui.TipNavArgsReader2 as TipNavArgsReader
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import ui.base.ViewModelDialog
import tip.screen.ui.TipNavArgsLambda as TipViewModelCreator
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import tip.screen.ui.ComposeDismissAction
import tip.screen.ui.ConfirmAction
import tip.screen.ui.DismissAction
import tip.screen.ui.ShowDetailsAction
import ktx.ViewModelSupplierFourth as FactoryProducer
import tip.screen.ui.TipScreenActions
import ktx.FragmentHolder as OwnerProducer
import ktx.LazyExtrasOwnerGetter as ExtrasProducer
import ktx.LazyStoreGetterOwner as StoreProducer

class TipFragment(
    viewModelFactory: TipViewModel.Factory,
    private val tracker: AnalyticsTracker,
) : ViewModelDialog<TipViewModel>() {
    /**
     * Created on first access. The store producer and the extras producer share one owner lazy, so
     * both resolve the same owner.
     */
    override val viewModel: TipViewModel by run {
        val factoryProducer = FactoryProducer(this, TipViewModelCreator(viewModelFactory, this))
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(this))
        ViewModelLazy(
            TipViewModel::class,
            StoreProducer(owner),
            factoryProducer,
            ExtrasProducer(owner),
        )
    }
    /**
     * Read lazily on first access by a reader built from this fragment.
     */
    internal val navArgs: TipNavArgs by lazy(TipNavArgsReader(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val firstSetup = navArgs.mode == TipNavArgs.Mode.FIRST_SETUP

        return ComposeView(requireContext())
            .apply {
                disposeOnLifecycleDestroyed()
                setContent {
                    AppTheme {
                        val uiState by viewModel.stateHolder.observeAsState()

                        // Each callback is remembered with the fragment as key, so recompositions
                        // reuse the same instances. The compose dismiss action is also keyed on
                        // the ComposeView.
                        val actions = TipScreenActions(
                            (remember(this@TipFragment) { ShowDetailsAction(this@TipFragment) })::invoke,
                            (remember(this@TipFragment) { DismissAction(this@TipFragment) })::invoke,
                            (remember(this@TipFragment) { ConfirmAction(this@TipFragment) })::invoke,
                            remember(this@TipFragment) { { viewModel.onAction(TipAction.IncreaseTip) } },
                            (remember(this, this@TipFragment) { ComposeDismissAction(this, this@TipFragment) })::invoke,
                            remember(this@TipFragment) { { viewModel.onAction(TipAction.Skip) } },
                        )

                        // Throws while the state holder has no value, because observeAsState
                        // yields null until the live data holds one.
                        requireNotNull(uiState)
                            .TipStateContent(firstSetup, actions)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Only first-setup mode is tracked, and it is tracked again on every resume.
        if (navArgs.mode == TipNavArgs.Mode.FIRST_SETUP) {
            tracker.trackScreen(AnalyticsTracker.AnalyticsScreen.REGISTRATION_TIPS, requireActivity(), this)
        }
    }
}
