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
import app.location.GeoLocator
import app.viewbinding.viewBinding
import booking.viewmodel.BookingsNavigationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.parentFragmentViewModels
import extensions.requireArgs
import ktx.setFragmentResultListener
import ktx.showDialogBuilder
import extensions.viewModels
import fr.quarevan.app.R
import fr.quarevan.app.databinding.OverlayFragmentPreOrderBinding
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import fr.quarevan.app.ui.module.home.overlays.preorder.g7connect.G7ConnectAccessUiModel
import g7connect.G7ConnectAccessViewModel
import app.g7connect.G7ConnectEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import livedata.observeEvent
import navigation.observeNavigation
import app.preorder.update.PassengerCountResultListener
import overlay.PreOrderOverlayAlertListener
import passengercount.SelectPassengerCountArgs
import passengercount.SelectPassengerCountFragment
import ui.base.ViewModelDialog
import ui.sheet.HideThenRemoveCallback

class PreOrderOverlayFragment @Inject constructor(
    viewModelFactory: PreOrderOverlayViewModel.ViewModelFactory,
    addressViewModelFactory: AddressMapViewModel.Factory,
    navigationSharedViewModelProvider: Provider<BookingsNavigationViewModel>,
    g7ConnectAccessViewModelFactory: G7ConnectAccessViewModel.Factory,
    homeStateOrchestratorViewModelProvider: Provider<HomeStateViewModel>,
    navigatorFactory: HomeMapNavigator.Factory,
    private val fragmentFactory: FragmentFactory,
    private val geoLocator: GeoLocator,
    private val uiMapper: PreOrderOverlayUiMapper,
) :
    ViewModelDialog<PreOrderOverlayViewModel>() {

    private val binding: OverlayFragmentPreOrderBinding by viewBinding(OverlayFragmentPreOrderBinding::bind)
    private val homeStateOrchestrator by parentFragmentViewModels(2) {
        homeStateOrchestratorViewModelProvider.get()
    }
    /**
     * Lazy, so the arguments are read only on first use, after the fragment has its arguments
     * bundle; the view model factory depends on it.
     */
    private val passengerArgs by lazy { requireArgs<PreOrderOverlayArgs>() }
    override val myViewModel: PreOrderOverlayViewModel by viewModels { viewModelFactory.create(passengerArgs) }
    private val addressViewModel by parentFragmentViewModels(2) { addressViewModelFactory.create(this) }
    private val navigationSharedViewModel by parentFragmentViewModels(
        2,
    ) { navigationSharedViewModelProvider.get() }
    private val g7ConnectAccessViewModel by parentFragmentViewModels(2) {
        g7ConnectAccessViewModelFactory.create(this)
    }
    private val navigator: HomeMapNavigator by lazy { navigatorFactory(this) }
    /**
     * Registered in a property initializer because launchers must be registered before the
     * fragment is started. One granted permission (for example coarse but not fine location) is
     * enough to refresh.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions ->
        if (permissions.values.any { it }) {
            geoLocator.refreshLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment lifecycle rather than the view, so resets are handled from creation
        // until destroy, even while no view exists.
        lifecycleScope.launch {
            homeStateOrchestrator.instanceResetEvents.collect {
                homeStateOrchestrator.resetNavigation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets the child manager create children, including ones recreated after a configuration
        // change, through the injected factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        return inflater.inflate(R.layout.overlay_fragment_pre_order, container, /* attachToRoot= */ false)
    }

    /**
     * Runs on every resume, so the banner state is refreshed each time the overlay returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        g7ConnectAccessViewModel.onAction(G7ConnectEvent.Refresh)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not only the first display.
        myViewModel.onAction(PreOrderEvent.ViewIsDisplayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any height and state left over before this sheet is measured; the real height is
        // reported once it is collapsed.
        homeStateOrchestrator.updateBottomSheetHeight(0)

        homeStateOrchestrator.updateBottomSheetState(
            HomeStateViewModel.BottomSheetAttributes.BottomSheetState.HiddenState,
        )

        // Waits for the sheet to be laid out, then acts once it is collapsed.
        binding.selectAddressBottomSheet.doOnLayout { bottomSheet ->
            val sheetBehavior = BottomSheetBehavior.from(binding.selectAddressBottomSheet)
            val onCollapsed: () -> Unit = { homeStateOrchestrator.updateBottomSheetHeight(bottomSheet.height) }
            val callback = HideThenRemoveCallback(onCollapsed, sheetBehavior)
            // If the sheet is already collapsed, no state-change callback would fire, so the
            // height is pushed directly.
            if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                onCollapsed()
            } else {
                sheetBehavior.addBottomSheetCallback(callback)
            }
        }

        binding.secondaryFab.setOnClickListener { myViewModel.onAction(PreOrderEvent.InfoAction) }
        binding.primaryFab.setOnClickListener { myViewModel.onAction(PreOrderEvent.ValidateOrder) }
        binding.bannerCard.setOnClickListener { myViewModel.onAction(PreOrderEvent.RouteAction) }

        myViewModel.run {
            // Both view models navigate through the same navigator.
            navigationEvents.observeNavigation(viewLifecycleOwner, navigator)

            uiState.observe(viewLifecycleOwner, ::showContent)

            errorEvents.observeEvent(viewLifecycleOwner, ::openPassengerSlider)
            maxPassengerEvents.observeEvent(viewLifecycleOwner, ::showLocationInformationAlert)
            locationRefreshEvents.observeEvent(viewLifecycleOwner) { permissions ->
                permissionLauncher.launch(permissions)
            }
            dismissEvents.observeEvent(viewLifecycleOwner) {
                homeStateOrchestrator.resetNavigation()
            }
            resetEvents.observeEvent(viewLifecycleOwner) {
                homeStateOrchestrator.reset()
            }
        }

        g7ConnectAccessViewModel.run {
            uiState.observe(viewLifecycleOwner, ::showG7ConnectContent)
            navigationEvents.observeNavigation(viewLifecycleOwner, navigator)
            errorEvents.observeEvent(viewLifecycleOwner, ::showG7ConnectAlert)
        }
    }

    private fun showContent(uiModel: PreOrderOverlayUiModel) {
        binding.title.text = uiMapper.passengerCountTitle(uiModel.passengerCount)
        binding.title.contentDescription = uiMapper.passengerCountContentDescription(uiModel.passengerCount)
        if (uiModel.fabVisible) {
            binding.primaryFab.show()
        } else {
            binding.primaryFab.hide()
        }
    }

    private fun showLocationInformationAlert(alert: PreOrderOverlayUiModel.LocationInformationAlert) {
        showDialogBuilder(PreOrderOverlayAlertListener(this, alert))
    }

    private fun openPassengerSlider(selectPassengerCount: PreOrderOverlayUiModel.OpenSelectPassengerUiModel) {
        // Registered before the dialog is shown so its result is not missed. The key must match
        // the one the passenger-count dialog sets its result under.
        setFragmentResultListener(
            "SELECT_PASSENGER_COUNT_REQUEST_KEY",
            PassengerCountResultListener(this),
        )
        val args = SelectPassengerCountArgs(
            initialPassengerCount = selectPassengerCount.initialPassengerCount,
            maxPassenger = selectPassengerCount.maxPassengerCount,
        )
        // The "extra_args" key must match the one the dialog reads its arguments from. The tag
        // identifies the dialog in the child manager.
        SelectPassengerCountFragment().apply { this.arguments = bundleOf("extra_args" to args) }
            .show(childFragmentManager, "select-passenger-count")
    }

    private fun showG7ConnectContent(uiModel: G7ConnectAccessUiModel) {
        binding.bannerCard.isVisible = uiModel.isVisible
    }

    private fun showG7ConnectAlert(alert: G7ConnectAccessUiModel.G7ConnectAlert) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(alert.title)
            .setMessage(alert.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
