/*
 * Hosts the driver instructions form as a Compose bottom sheet tied to its view model and to an
 * activity-wide country picker. Injection runs in onAttach before super, so the lateinit factory
 * is set before the view model is first built from the fragment arguments.
 * DriverInstructionsContent sends FormEvents to the view model, and onViewCreated subscribes to
 * its live events and to picked countries.
 */
package app.booking.form

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.db.mapper.ResourceProviderFactory
import app.logging.Logger2
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import javax.inject.Inject
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import ktx.createViewModelFactory
import registration.state.StateTransform
import livedata.observeEvent
import app.ordertracking.callbacks.OrderTrackingSheetHandler
import injection.ActivityInjector
import injection.ActivityInjector as FragmentInjector
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2
import viewmodel.daggerViewModels as injectViewModelByImplementation

class DriverInstructionsFragment : ViewModelBottomSheet<DriverInstructionsViewModel>() {

    @Inject
    lateinit var viewModelFactory: DriverInstructionsViewModel.Factory
    @Inject
    lateinit var analyticsTracker: ResourceProviderFactory
    @Inject
    lateinit var logger: Logger2
    var resultListener: DriverInstructionsResultListener? = null

    /**
     * Scoped to the activity, so this instance is shared with other fragments of that activity;
     * onViewCreated reads its countryPicked events.
     */
    private val countryViewModel: PickCountrySharedViewModel by activityViewModels(
        factoryProducer = { requireActivity().createViewModelFactory { StateTransform(this, 1)(it) as ViewModel } }
    )

    @Inject
    lateinit var sharedPickCountryViewModelProvider: Provider<PickCountrySharedViewModel>

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() below, which returns it.
     */
    @get:JvmName("viewModelValue") val viewModel: DriverInstructionsViewModel by injectViewModelByImplementation(
        ViewModelFactoryProvider(
            this@DriverInstructionsFragment
        )
    )

    override fun getViewModel(): DriverInstructionsViewModel = viewModel

    override fun onAttach(context: Context) {
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * A peek height equal to the display height makes the collapsed sheet as tall as the screen,
     * so it opens at full height; non-BottomSheetDialog dialogs are left untouched.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                (this as? BottomSheetDialog)?.behavior?.peekHeight =
                    resources.displayMetrics.heightPixels
            }
    }

    /**
     * Inside apply, this is the ComposeView, which is handed to the content as composeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = with(requireContext()) {
        ComposeView(this).apply {
            disposeOnLifecycleDestroyed()
            setContent { AppTheme2.ThemedContent { DriverInstructionsContent(this@DriverInstructionsFragment, this) } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again if the view is recreated.
        viewModel.liveEvents.observeEvent(viewLifecycleOwner) { OrderTrackingSheetHandler(this, 1)(it) }
        countryViewModel.countryPicked.observeEvent(viewLifecycleOwner, OnCountrySelected(this))
    }

}
