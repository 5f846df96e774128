/*
 * Shows the trip estimate detail screen: the estimation item from the fragment arguments goes to
 * an injected factory that builds the SummaryViewModel, and the view model's observed state is
 * drawn as a Compose screen. Injection runs in onAttach, before the view model is first read in
 * onCreateView, because the factory property is lateinit and the lazy view model reads it on first
 * use. Nothing is drawn until the state holds a value.
 */
package app.tripdetail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import injection.ActivityInjector
import app.navigation2.BaseNavigationViewModel
import ui.base.StyledViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import app.ui.screen.SearchResultsScreen
import ui.theme.AppTheme2
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class TripDetailFragment : StyledViewModelFragment<SummaryViewModel>() {
    private val viewModelLazy : ViewModelLazy<SummaryViewModel> = run {
        // Creates the view model from the estimation detail passed in the fragment arguments
        val factoryProducer = ViewModelSupplierFourth(this) { _ ->
            val args = requireArguments().let {
                // From Android 13 the typed getParcelable overload is used, and older versions
                // fall back to the deprecated untyped call; in both cases a missing item ends in
                // IllegalStateException through error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable<EstimationDetailItem>(
                        TripDetailFragment.ARGS_KEY,
                        EstimationDetailItem::class.java
                    )
                } else {
                    val key = TripDetailFragment.ARGS_KEY
                    @Suppress("DEPRECATION")
                    it.getParcelable<EstimationDetailItem>(key)
                }
            } ?: error("Trip duration detail requires arguments.")
            viewModelFactory.create(args)
        }
        // The store getter and the extras getter share this lazy, so both resolve the same owner;
        // NONE skips synchronization.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        ViewModelLazy(
            SummaryViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner)
        )
    }

    @Inject
    lateinit var viewModelFactory : SummaryViewModel.Factory

    override val viewModel : SummaryViewModel get() = viewModelLazy.value

    override fun onAttach(context : Context) {
        // Injects before super.onAttach so viewModelFactory is set before anything can read the
        // view model.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View {
        return ComposeView(requireContext())
            .also { it.disposeOnLifecycleDestroyed() }
            .apply {
                setContent {
                    AppTheme2.ThemedContent {
                        val uiState : TripDetailUiModel? =
                            viewModelLazy.value.state.observeAsState().value
                        if (uiState != null) {
                            SearchResultsScreen.drawSearchScreen(
                                uiState,
                                remember(this@TripDetailFragment) {
                                    TripDetailNavigateUp(this@TripDetailFragment)
                                },
                            )
                        }
                    }
                }
            }
    }

    companion object {
        private const val ARGS_KEY = "args"
    }
}
