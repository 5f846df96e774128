/*
 * Shows the vehicle comparison as a bottom sheet whose arguments come from the "ARGS" bundle entry
 * and are handed to the injected factory to build ComparisonViewModel. Injection runs in onAttach,
 * so the factory exists before anything reads the view model. The view is a ComposeView that
 * observes the view model's state LiveData and draws nothing until it has a value. It then renders
 * BottomSheetContent, whose header hosts a classic view row, and every recomposition pushes the
 * latest vehicles into vehicleAdapter. Dismissing from inside the content calls dismiss().
 */
package app.comparison

import app.analytics.AnalyticsTracker as RideHailingEventsTracker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelLazy
import androidx.compose.runtime.livedata.observeAsState
import app.vehicle.VehicleAdapter
import app.vehicle.CenterEdgeItemDecoration
import app.details.ui.BottomSheetContent
import app.ui.binding.DualRecyclerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import injection.ActivityInjector as FragmentInjector
import injection.ActivityInjector
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppStyle.AppTheme
import ui.theme.AppTheme2.ThemedContent
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth
import androidx.lifecycle.SavedStateHandle
import app.recap.ViewFactoryFunction
import app.util.bundle.requireParcelable

internal class VehicleComparisonSheet : ViewModelBottomSheet<ComparisonViewModel>() {

    @Inject
    lateinit var viewModelFactory: ComparisonViewModel.Factory

    @Inject
    lateinit var tracker: RideHailingEventsTracker

    /**
     * Built lazily through ViewModelLazy; the producer ignores its SavedStateHandle and calls
     * viewModelFactory.create(args), so the first read must come after onAttach has injected the
     * factory and after the arguments bundle is set. The store and extras owners share one
     * unsynchronized lazy around FragmentHolder(this).
     */
    @get:JvmName("comparisonViewModel")
    val viewModel: ComparisonViewModel by run {
        val viewModelProducer = { _: SavedStateHandle -> viewModelFactory.create(args) }
        val factoryProducer = ViewModelSupplierFourth(this, viewModelProducer)
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        ViewModelLazy(
            ComparisonViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner)
        )
    }

    /**
     * Created once per fragment instance, not per view, and fed by the update block in
     * renderContent.
     */
    internal val vehicleAdapter = VehicleAdapter(ViewHolderHost(this))
    internal val itemDecoration = CenterEdgeItemDecoration()

    /** The vehicles' row, set by ViewFactoryFunction when the AndroidView is built. */
    lateinit var binding: DualRecyclerBinding

    /** The comparison's args, as the opener puts them under "ARGS". */
    private val args by lazy { requireArguments().requireParcelable<VehicleComparisonArgs>("ARGS") }

    /**
     * Returns the same lazily built instance, so the base class and this sheet work on one view
     * model.
     */
    override fun getViewModel() = viewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the fields ready before the base class's attach
        // logic runs.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    // The sheet and its content are limited to 90% of the screen height.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // On a 2000 px tall display, peekHeight becomes 1800; if the dialog is not a
        // BottomSheetDialog, the safe cast skips the assignment and the default peek height stays.
        val maxHeight = resources.displayMetrics.heightPixels
        val peekHeight = (maxHeight * 0.9f).roundToInt()
        (this@apply as? BottomSheetDialog)?.behavior?.peekHeight = peekHeight
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                ThemedContent(AppTheme.GREEN) {
                    val uiModel by viewModel.state.observeAsState()
                    // Until the LiveData emits, observeAsState yields null and the themed content
                    // returns early, so no sheet content is drawn.
                    val state = uiModel ?: return@ThemedContent
                    val maxHeight = this@VehicleComparisonSheet.resources.displayMetrics.heightPixels
                    // The same 90% height is computed again here and passed as the content's
                    // padding argument, e.g. 1800 for a 2000 px display.
                    val maxBottomSheetHeight = (maxHeight * 0.9f).roundToInt()

                    BottomSheetContent(
                        uiModel = state,
                        padding = maxBottomSheetHeight,
                        header = { renderContent(uiModel) },
                        onDismissBottomSheet = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentInjector is an import alias of ActivityInjector, so this repeats the inject call
        // from onAttach once the view exists.
        FragmentInjector.inject(this)
    }

    /**
     * Embeds the vehicles row in Compose. The header receives the nullable uiModel rather than the
     * non-null state, so a null model passes null to submitList.
     */
    @Composable
    private fun renderContent(
        uiModel: VehicleComparisonUiModel?
    ) {
        // The factory builds the binding once. Update runs on every recomposition and pushes the
        // latest model into vehicleAdapter.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                ViewFactoryFunction(this@VehicleComparisonSheet, 1)(it) as View
            },
            update = {
                vehicleAdapter.submitList(uiModel?.vehicles)
            }
        )
    }
}
