/*
 * Shows the pre-order overlay as a ViewModelDialog with a bottom sheet, and connects its views to
 * several view models. It has its own PreOrderOverlayViewModel, built from the parcelled args. The
 * home state, bookings navigation, address map and G7 Connect access view models come through
 * parentFragmentViewModels keyed on HomeFragment. Clicks go to small listener objects that receive
 * this fragment. LiveData from the view models drives navigation, dialogs, the passenger-count
 * sheet and location permission requests. The permission result goes back into the view model as
 * an UpdateLocationPermissionsState action.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

import address.MapViewModel as AddressMapViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import app.home.state.HomeStateViewModel
import app.location.LocationSource as GeoLocator
import app.viewbinding.viewBinding
import booking.viewmodel.BookingsNavigationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ext.parentFragmentViewModels
import ktx.setFragmentResultListener
import ktx.showDialogBuilder
import ext.fragmentViewModels as viewModels
import fr.quarevan.app.R
import fr.quarevan.app.databinding.OverlayFragmentPreOrderBinding
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import app.g7connect.G7ConnectAccessUiModel
import app.g7connect.MapViewModel as G7ConnectAccessViewModel
import app.g7connect.G7ConnectEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import livedata.observeEvent
import app.preorder.update.BottomSheetLayoutListener
import app.preorder.update.LifecycleStateCollector
import app.preorder.update.MapStateCollector
import app.preorder.update.PassengerCountResultListener
import app.preorder.update.PassengerSelectionBinder
import app.preorder.update.PreOrderArgsProvider
import app.preorder.update.PreOrderCancelDialogListener
import app.preorder.update.PreOrderDetailsClickListener
import app.preorder.update.PreOrderInfoClickListener
import app.preorder.update.SelectionActivationBinder
import app.location.permission.PermissionResult
import android.Manifest
import fr.quarevan.app.ui.module.home.HomeFragment
import app.preorder.update.SelectionDialogConfigurator as PreOrderOverlayAlertListener
import passengercount.SelectPassengerCountArgs
import passengercount.SelectPassengerCountFragment
import ui.base.ViewModelDialog
import ui.sheet.HideThenRemoveCallback

/**
 * There is no no-arg constructor, so a FragmentFactory that supplies these dependencies must
 * create this fragment. The same injected factory is then set on the child manager.
 */
class PreOrderOverlayFragment @Inject constructor(
    viewModelFactory: PreOrderOverlayViewModel.ViewModelFactory,
    addressViewModelFactory: AddressMapViewModel.Factory,
    navigationSharedViewModelProvider: Provider<BookingsNavigationViewModel>,
    g7ConnectAccessViewModelFactory: G7ConnectAccessViewModel.Factory,
    homeStateOrchestratorViewModelProvider: Provider<HomeStateViewModel>,
    navigatorFactory: HomeMapNavigator.Factory,
    private val fragmentFactory: FragmentFactory,
    internal val geoLocator: GeoLocator,
) :
    ViewModelDialog<PreOrderOverlayViewModel>() {

    /**
     * Bound to the view inflated in onCreateView, so it is read here only from onViewCreated
     * onward.
     */
    internal val binding: OverlayFragmentPreOrderBinding by viewBinding(OverlayFragmentPreOrderBinding::bind)
    internal val homeStateOrchestrator: HomeStateViewModel by parentFragmentViewModels<HomeFragment, HomeStateViewModel> {
        homeStateOrchestratorViewModelProvider.get()
    }
    /**
     * Reads the args once, on first access. The nullable cast lets a null from
     * PreOrderArgsProvider reach the view-model factory as null.
     */
    internal val lazyAppContext = lazy { PreOrderArgsProvider(this).invoke() as PreOrderOverlayArgs? }
    /**
     * Created on first access with the lazily read args, so the args are resolved no earlier than
     * the first viewModel use.
     */
    override val viewModel: PreOrderOverlayViewModel by viewModels<PreOrderOverlayViewModel> { viewModelFactory.create(lazyAppContext.value) }
    internal val addressViewModel: Lazy<AddressMapViewModel> = parentFragmentViewModels<HomeFragment, AddressMapViewModel> { addressViewModelFactory.create(homeStateOrchestrator) }
    internal val navigationSharedViewModel: BookingsNavigationViewModel by parentFragmentViewModels<HomeFragment, BookingsNavigationViewModel>(
    ) { navigationSharedViewModelProvider.get() }
    /**
     * Its factory takes navigationSharedViewModel, so the first read of value also resolves the
     * bookings navigation view model.
     */
    @JvmField internal val g7ConnectAccessViewModel: Lazy<G7ConnectAccessViewModel> = parentFragmentViewModels<HomeFragment, G7ConnectAccessViewModel> {
        g7ConnectAccessViewModelFactory.create(navigationSharedViewModel)
    }
    /**
     * Created on first navigation, so requireActivity runs only after the fragment is attached.
     */
    private val navigator: HomeMapNavigator by lazy { navigatorFactory.create(requireActivity()) }
    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        val granted = permissions.values.any { it }
        // On denial, the flag is true when a rationale should be shown for any of the requested
        // permissions.
        viewModel.onAction(PreOrderEvent.UpdateLocationPermissionsState(if (granted) PermissionResult.Granted else PermissionResult.Denied(permissions.keys.any { shouldShowRequestPermissionRationale(it) })))
        // The location source is refreshed only after some permission was granted, in the
        // fragment's lifecycle scope.
        if (permissions.values.any { it }) {
            lifecycleScope.launch { geoLocator.refresh() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment lifecycle rather than the view, so the user's positions reach G7
        // Connect's check from creation until destroy, even while no view exists.
        lifecycleScope.launch {
            LifecycleStateCollector(this@PreOrderOverlayFragment).collect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set on the child manager so that the child fragments it instantiates go through the
        // injected factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        // The view is not attached here, because the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.overlay_fragment_pre_order, container, /* attachToRoot= */ false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen checks G7 Connect access again.
        g7ConnectAccessViewModel.value.onAction(G7ConnectEvent.Refresh)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the view model can receive it more than once in the fragment's
        // life.
        viewModel.onAction(PreOrderEvent.ViewIsDisplayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the home bottom sheet while this overlay's own sheet is in use.
        homeStateOrchestrator.updateBottomSheetState(
            HomeStateViewModel.BottomSheetAttributes.BottomSheetState.HiddenState,
        )

        // Waits for the sheet to be laid out, then acts once it is collapsed.
        binding.bottomSheet.addOnLayoutChangeListener(BottomSheetLayoutListener(this))

        binding.myLocationButton.setOnClickListener(PreOrderInfoClickListener(this))
        binding.g7ConnectButton.setOnClickListener { g7ConnectAccessViewModel.value.onAction(G7ConnectEvent.OnG7Connect) }
        binding.passengerSelection.setOnClickListener(PreOrderDetailsClickListener(this))

        viewModel.run {
            // Every observer below uses viewLifecycleOwner, so observers end with the view and are
            // attached again for a new view without duplicates.
            screens.observeEvent(viewLifecycleOwner, this@PreOrderOverlayFragment.navigator::navigate)

            // PassengerSelectionBinder receives every uiState value while the view is alive.
            uiState.observe(viewLifecycleOwner, PassengerSelectionBinder(this@PreOrderOverlayFragment))

            navigationEvents.observeEvent(viewLifecycleOwner, ::openPassengerSlider)
            errorEvents.observeEvent(viewLifecycleOwner, ::showLocationInformationAlert)
            // My location is shown: the map goes back to the user's position.
            maxPassengerEvents.observeEvent(viewLifecycleOwner) {
                // Each event starts a new collector in the view's scope, and it is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { MapStateCollector(this@PreOrderOverlayFragment).collect() }
            }
            locationRefreshEvents.observeEvent(viewLifecycleOwner) {
                // Requests fine and coarse location together, and the result goes to the launcher
                // callback above.
                permissionLauncher.launch(LOCATION_PERMISSIONS)
            }
            dismissEvents.observeEvent(viewLifecycleOwner) {
                permissionLauncher.launch(LOCATION_PERMISSIONS)
            }
        }

        g7ConnectAccessViewModel.value.run {
            // SelectionActivationBinder receives every G7 Connect state value for this view.
            stateView.observe(viewLifecycleOwner, SelectionActivationBinder(this@PreOrderOverlayFragment))
            // G7 Connect screens use the same lazily created navigator as the pre-order screens.
            screens.observeEvent(viewLifecycleOwner, this@PreOrderOverlayFragment.navigator::navigate)
            events.observeEvent(viewLifecycleOwner, ::showG7ConnectAlert)
        }
    }

    private fun showLocationInformationAlert(alert: PreOrderOverlayUiModel.LocationInformationAlert) {
        // The dialog content comes from the configurator, which is built with this fragment and
        // the alert.
        showDialogBuilder(PreOrderOverlayAlertListener(this, alert))
    }

    private fun openPassengerSlider(selectPassengerCount: PreOrderOverlayUiModel.OpenSelectPassengerUiModel) {
        // The listener is registered before the sheet is shown. The child must send its result
        // under this same key to reach PassengerCountResultListener.
        setFragmentResultListener(
            "SELECT_PASSENGER_COUNT_REQUEST_KEY",
            PassengerCountResultListener(this),
        )
        // Copies the initial and maximum counts from the event into the sheet's arguments.
        val args = SelectPassengerCountArgs(
            initialPassengerCount = selectPassengerCount.initialPassengerCount,
            maxPassengerCount = selectPassengerCount.maxPassengerCount,
        )
        // Shown on the child manager under the "extra_args" key, so it is instantiated through the
        // factory set in onCreateView.
        SelectPassengerCountFragment().apply { this.arguments = bundleOf("extra_args" to args) }
            .show(childFragmentManager, "select-passenger-count")
    }

    private fun showG7ConnectAlert(alert: G7ConnectAccessUiModel.G7ConnectAlert) {
        // The positive button goes to PreOrderCancelDialogListener. The negative button has no
        // listener, so it only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(alert.message)
            .setPositiveButton(alert.positiveText, PreOrderCancelDialogListener(this))
            .setNegativeButton(alert.negativeText, null)
            .show()
    }

    private companion object {
        /**
         * Both levels are asked for, and the callback treats either grant as Granted.
         */
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
