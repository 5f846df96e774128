/*
 * Hosts the home screen's Google map. Once Play Services is available and the map is ready, it
 * styles the map and wires camera tracking, marker clicks and address search results into
 * HomeMapViewModel. It then redraws markers, the ride route and the pick-up and drop-off labels
 * for each Content state the view model emits. The orchestrator view model is passed into the
 * factories of both HomeMapViewModel and the address view model, and phase changes are forwarded
 * as map events. Marker objects are kept in markerManager, so onDestroyView removes them from the
 * map, and the route animation is stopped in onStop and restarted in onResume. When Play Services
 * is not available, the whole view is hidden and none of the map wiring runs.
 */
package fr.quarevan.app.ui.module.home.map

import address.MapViewModel as AddressViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import app.ui.util2.resolveThemeColor
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import app.loading.DialogLifecycleObserver as DialogHost
import ext.fragmentViewModels
import ext.parentFragmentViewModels
import ktx.repeatOnViewLifecycle
import ktx.viewLifecycleScope
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentHomeMapBinding
import fr.quarevan.app.ui.module.home.HomeFragment
import app.geo2.toLatLng
import googlemap.GoogleMapHolder as G7GoogleMap
import home.HomeMapUiState as HomeMapState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.observeEvent
import app.location.LocationSource as GeoLocator
import app.logging.Logger2
import logtag.logTag
import mapmarkers.MarkerManager
import mapmarkers.MarkerState
import maps.applyMapStyle
import map.awaitMap
import app.home.state.HomeStateViewModel as HomeStateOrchestratorViewModel
import app.home.state.ScreenPresenterFactory as HomeStateOrchestratorViewModelProvider
import app.location.permission.LocationPermissionHelper as PermissionHelper
import homemap.HomeMapHelper as PlayServicesHelper
import app.dordenix.PointerIndicatorAction as MapPointerIndicatorAction
import app.dordenix.OrderTrackingViewModel as MapPointerIndicatorViewModel
import app.dordenix.ViewModelFactory as MapPointerIndicatorViewModelProvider
import route.RouteAnimation
import app.map.camera.CameraIdleHandler
import app.map.camera.CameraTracker
import app.map.camera.MarkerRestoreHandler
import app.streetnumber.StreetNumberDialog as StreetNumberDialogFactory
import ui.theme.AppTheme2.ThemedContent
import app.viewbinding.viewBinding
import androidx.appcompat.app.AlertDialog
import app.booking2.Coordinates
import app.brirotec.BriroTecViewModel
import app.errors2.GenericErrorUiModel as ErrorUiModel
import app.home.BookingStep
import booking.viewmodel.BookingsNavigationViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import homemap.MapVisibleRegionUiModel
import homemap.MapEventForwarder
import app.searchaddress.SearchAddressResultViewModel
import fr.quarevan.app.ui.module.home.map.Markers as MapMarkersUiModel

/**
 * Every dependency arrives through the constructor and there is no no-argument constructor, so the
 * system can only recreate this fragment through a FragmentFactory that supplies them.
 */
class HomeMapFragment(
    viewModelFactory: HomeMapViewModel.Factory,
    homeStateOrchestratorViewModelProvider: HomeStateOrchestratorViewModelProvider,
    private val logger: Logger2,
    addressViewModelFactory: AddressViewModel.Factory,
    mapPointerIndicatorViewModelProvider: MapPointerIndicatorViewModelProvider,
    private val fragmentFactory: FragmentFactory,
    private val playServicesHelper: PlayServicesHelper,
    private val permissionHelper: PermissionHelper,
    private val geoLocator: GeoLocator,
    private val g7GoogleMap: G7GoogleMap,
    private val streetNumberDialogFactory: StreetNumberDialogFactory,
) : BaseFragment<HomeMapViewModel>() {
    var searchJob: Job? = null
    /**
     * Holds the coroutine that sets up the map and registers the view model observers.
     * onViewCreated cancels any previous one before launching a new one.
     */
    var delegatedJob: Job? = null
    /**
     * Created in onViewCreated with the view lifecycle. It is null before that, which is why
     * showLoading reaches it through safe calls.
     */
    var dialog: DialogHost? = null

    /**
     * The factories of both viewModel and addressViewModel receive this same instance. Phase
     * changes, commands and marker padding all go through it.
     */
    internal val homeStateOrchestrator: HomeStateOrchestratorViewModel by
        parentFragmentViewModels<HomeFragment, HomeStateOrchestratorViewModel> {
            homeStateOrchestratorViewModelProvider
        }
    /**
     * The factory lambda reads homeStateOrchestrator, navigationSharedViewModel and
     * briroTecViewModel when it runs. The last two are declared below this property, which works
     * because the lambda runs only on access, after construction.
     */
    override val viewModel: HomeMapViewModel by parentFragmentViewModels<HomeFragment, HomeMapViewModel> {
        viewModelFactory.create(homeStateOrchestrator, navigationSharedViewModel, briroTecViewModel)
    }
    private val navigationSharedViewModel: BookingsNavigationViewModel by
        parentFragmentViewModels<HomeFragment, BookingsNavigationViewModel> { BookingsNavigationViewModel() }
    private val searchAddressResultViewModel: SearchAddressResultViewModel by
        parentFragmentViewModels<HomeFragment, SearchAddressResultViewModel> { SearchAddressResultViewModel() }
    private val briroTecViewModel: BriroTecViewModel by
        parentFragmentViewModels<HomeFragment, BriroTecViewModel> { BriroTecViewModel() }
    /**
     * Obtained with fragmentViewModels rather than keyed on HomeFragment. bindLabels dispatches
     * pick-up content, reset and finished-animation actions to it.
     */
    internal val pointerIndicatorViewModel: MapPointerIndicatorViewModel by
        fragmentViewModels<MapPointerIndicatorViewModel> {
            mapPointerIndicatorViewModelProvider
        }
    /**
     * Attached to g7GoogleMap in setUpMap. Its onMarkerClick callback turns each click into
     * MapEvent.OnMarker.
     */
    private val markerState = MarkerState()
    /**
     * Publishes a camera target for each pick-up of the cart; the [cameraTracker] moves this map's
     * camera to each one, and each target reached sends the region shown to [viewModel].
     */
    internal val addressViewModel: AddressViewModel by fragmentViewModels<AddressViewModel> {
        addressViewModelFactory.create(homeStateOrchestrator)
    }
    /**
     * Receives its mapHolder and listener in setUpMap, before the idle and restore handlers are
     * launched and before any target is moved to.
     */
    internal val cameraTracker = CameraTracker()
    internal var markersJob: Job? = null
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    internal val markerManager: MarkerManager by lazy {
        MarkerManager(requireContext(), logger)
    }
    internal val binding: FragmentHomeMapBinding by viewBinding(FragmentHomeMapBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, because that call restores child fragments, and they
        // are instantiated through the factory set at that moment.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_home_map, container, false)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes every primary, secondary and ride marker from the map and empties the
        // collections. Without this, displayMarkers on a recreated view would find the same
        // primary keys and skip drawing them on the new map.
        val markers = markerManager.markers
        markers.primary.values.forEach { it.remove() }
        markers.primary.clear()
        markers.secondary.forEach { it.remove() }
        markers.secondary.clear()
        markers.clearRide()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        // The binding is built from the fragment's view, so it is only touched when a view exists.
        if (view != null) binding.map.onLowMemory()
        super.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        val availability = GoogleApiAvailability.getInstance()
        // check if play services is available
        val resultCode = availability.isGooglePlayServicesAvailable(
            activity,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
        )
        if (resultCode == ConnectionResult.SUCCESS) {
            // Restarts the route animation stopped in onStop, but only when Play Services reports
            // SUCCESS. Nothing happens when no route is displayed.
            markerManager.markers.route?.start()
            return
        }
        // For a user-resolvable error, the Play Services error dialog is shown instead.
        // getErrorDialog may return null, hence the safe call.
        if (availability.isUserResolvableError(resultCode)) {
            availability.getErrorDialog(activity, resultCode, 9000)?.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs the permission and phase check again each time the fragment starts.
        enableMyLocation()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // The phase is read once, when enableMyLocation is called. The block below uses this
        // captured value rather than reading commands again.
        val mode = homeStateOrchestrator.commands.value?.phase

        repeatOnViewLifecycle {
            val map = binding.map.awaitMap()
            // Shows the user location only if permission is granted and the current mode allows it
            val enableMyLocationUi = permissionHelper.hasLocationPermission() &&
                (mode == null || mode.isFullHeight)
            // Example: permission granted with a null phase gives true; permission granted with a
            // phase whose isFullHeight is false gives false.
            map.isMyLocationEnabled = enableMyLocationUi
        }
    }

    override fun onStop() {
        val activity = requireActivity()
        // check if play services is available
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            activity,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
        )
        if (resultCode == ConnectionResult.SUCCESS) {
            // Removes the route polyline and stops its animator. Listeners are removed before
            // cancel, so cancelling has none left to notify.
            markerManager.markers.route?.let { route ->
                route.polyline?.remove()
                route.animator.apply {
                    removeAllListeners()
                    cancel()
                }
            }
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so each new view gets its own dialog host.
        dialog = DialogHost(viewLifecycleOwner.lifecycle)

        val activity = requireActivity()
        // check if play services is available
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            activity,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
        )
        if (resultCode == ConnectionResult.SUCCESS) {
            // The pointer indicator is Compose content, and HomeMapPointerIndicator receives this
            // fragment.
            binding.pointerIndicator.setContent {
                ThemedContent {
                    HomeMapPointerIndicator(fragment = this@HomeMapFragment)
                }
            }
            viewLifecycleScope.launch {
                collectSearchAddressResult()
            }

            delegatedJob?.cancel()
            delegatedJob =
                viewLifecycleScope.launch {
                    // setUpMap suspends until the map is ready. The observers below are therefore
                    // registered only after the camera tracker and marker state are wired, so
                    // phase and state events never reach an unconfigured map.
                    setUpMap()

                    // Each phase from the orchestrator is forwarded to the view model as
                    // MapEvent.OnHomeStateChanged.
                    homeStateOrchestrator.commands.observe(viewLifecycleOwner) { onHomeStateChanged(it.phase) }
                    val viewModel = viewModel
                    viewModel.updatingAddress.observe(viewLifecycleOwner, this@HomeMapFragment::showLoading)
                    viewModel.errorEvent.observeEvent(viewLifecycleOwner, this@HomeMapFragment::showError)
                    // collect keeps suspending while the flow is active, so it needs its own
                    // coroutine. Run inline, it would hold back the warningMessage observer that
                    // follows.
                    viewLifecycleOwner.lifecycleScope.launch {
                        collectViewModelState(viewModel)
                    }
                    viewModel.warningMessage.observeEvent(viewLifecycleOwner) { onMessageEvent(it) }
                }
            return
        }
        // Just hides the map - In this case, the use of geolocator and
        // other map services is not possible
        view.visibility = View.GONE
    }

    /** The address chosen on the address search becomes the cart's pick-up or drop-off. */
    private fun collectSearchAddressResult() {
        // Address events are handed to a MapEventForwarder built on this fragment. Selection
        // events become a drop-off update on the view model.
        searchAddressResultViewModel.addressEvent.observeEvent(viewLifecycleOwner, MapEventForwarder(this))
        searchAddressResultViewModel.selectionEvent.observeEvent(viewLifecycleOwner) { dropOff ->
            viewModel.dispatchAction(MapEvent.UpdateOrderDropOffAddress(dropOff))
        }
    }

    private suspend fun setUpMap() {
        val map = binding.map.awaitMap()
        val context = requireContext()
        map.applyMapStyle(context)

        // Initializes g7 google map addon
        g7GoogleMap.attach(viewLifecycleScope, map)
        // Applies the my-location layer again now that the map is ready and styled, in addition to
        // the call from onStart.
        enableMyLocation()
        cameraTracker.mapHolder = g7GoogleMap
        cameraTracker.listener = HomeMapEventHandler(this)
        // Each handler runs in its own coroutine on the view lifecycle scope, so both stop with
        // the view.
        viewLifecycleScope.launch { CameraIdleHandler(g7GoogleMap, cameraTracker).handleIdle() }
        viewLifecycleScope.launch { MarkerRestoreHandler(g7GoogleMap, cameraTracker).restoreMarkers() }
        // A null target is ignored. Each non-null target launches its own camera move through
        // cameraTracker.
        addressViewModel.uiState.observe(viewLifecycleOwner) { target ->
            if (target != null) viewLifecycleScope.launch { cameraTracker.moveToTarget(target) }
        }

        markerState.attach(viewLifecycleScope, g7GoogleMap)
        markerState.onMarkerClick = { onMapMarkerClick(it) }
    }

    /**
     * Calculates the vertical offset of a label according to its position.
     *
     * @param indicatorType Label position around its marker.
     * @param defaultValue Label size the offset depends on.
     * @return Vertical offset value.
     */
    @Px
    fun labelOffsetY(
        indicatorType: MapMarker.Label.Position,
        defaultValue: Int,
    ): Int {
        // Example with a 20 px arrow (halfArrow 10) and defaultValue 100: top positions give -110,
        // LEFT and RIGHT give -50, bottom positions give 10. Integer division truncates toward
        // zero, so a size of 101 also gives -50 when centred.
        val halfArrow = requireContext().resources.getDimensionPixelOffset(R.dimen.map_target_arrow_size) / 2
        val above = (defaultValue + halfArrow) * -1
        val centered = -defaultValue / 2

        // Every position is listed with no else branch, so a new Position value must be mapped
        // here before this compiles.
        return when (indicatorType) {
            MapMarker.Label.Position.TOP,
            MapMarker.Label.Position.TOP_LEFT,
            MapMarker.Label.Position.TOP_RIGHT,
            -> above

            MapMarker.Label.Position.LEFT,
            MapMarker.Label.Position.RIGHT,
            -> centered

            MapMarker.Label.Position.BOTTOM_LEFT,
            MapMarker.Label.Position.BOTTOM,
            MapMarker.Label.Position.BOTTOM_RIGHT,
            -> halfArrow
        }
    }

    /**
     * Calculates the horizontal offset of a label according to its position.
     *
     * @param indicatorType Label position around its marker.
     * @param defaultValue Label size the offset depends on.
     * @return Horizontal offset value.
     */
    @Px
    fun labelOffsetX(
        indicatorType: MapMarker.Label.Position,
        defaultValue: Int,
    ): Int {
        val resources = requireContext().resources
        // Example with margin 32, halfArrow 10 and defaultValue 100 (halfSize 50): left positions
        // give -92, right positions give 60, and TOP and BOTTOM give -16. The centred value
        // depends only on the margin.
        val margin = resources.getDimensionPixelOffset(R.dimen.space_huge)
        val halfArrow = resources.getDimensionPixelOffset(R.dimen.map_target_arrow_size) / 2
        val halfSize = defaultValue / 2
        val left = (halfArrow + margin + halfSize) * -1
        val right = halfSize + halfArrow
        val centered = margin * -1 / 2

        return when (indicatorType) {
            MapMarker.Label.Position.TOP,
            MapMarker.Label.Position.BOTTOM,
            -> centered

            MapMarker.Label.Position.TOP_LEFT,
            MapMarker.Label.Position.LEFT,
            MapMarker.Label.Position.BOTTOM_LEFT,
            -> left

            MapMarker.Label.Position.BOTTOM_RIGHT,
            MapMarker.Label.Position.RIGHT,
            MapMarker.Label.Position.TOP_RIGHT,
            -> right
        }
    }

    /**
     * Called for each Content state from collectViewModelState. Primary markers are rebuilt only
     * when their set changes, while taxi markers and the ride are rebuilt on every call.
     */
    suspend fun displayMarkers(state: HomeMapState.Content) {
        logger.debug(logTag, "Markers: ${state.mapContent}")
        val map = binding.map.awaitMap()
        val markerManager = markerManager
        val uiModel = state.mapContent
        val primaryMarkers = uiModel.poiAndFavoriteMarkers
        val displayed = markerManager.markers
        val managerLogger = markerManager.logger
        // When the keys already on the map equal the requested markers, the existing primary
        // markers and their visibility stay as they are.
        if (displayed.primary.keys.toSet() != primaryMarkers) {
            // Redrawn markers keep the visibility of the previous ones
            val previous = displayed.primary.toMap()
            displayed.primary.values.forEach { it.remove() }
            displayed.primary.clear()
            for (marker in primaryMarkers) {
                val added = markerManager.addMarker(map, marker)
                // A marker that fails to add is logged and left out of primary. Its key is then
                // missing on the next call, so the comparison redraws again.
                if (added == null) {
                    managerLogger.error("Unable to add marker for : $marker")
                } else {
                    displayed.primary[marker] = added
                    previous[marker]?.let { added.isVisible = it.isVisible }
                }
            }
        }

        // Taxi markers have no identity check: all are removed and re-added, with anchor 0.5f.
        displayed.secondary.forEach { it.remove() }
        displayed.secondary.clear()
        for (marker in uiModel.taxiMarkers) {
            val added = markerManager.addMarker(map, marker, anchor = 0.5f)
            if (added == null) {
                managerLogger.error("Unable to add marker for : $marker")
            } else {
                displayed.secondary.add(added)
            }
        }

        val routeColor = requireContext().resolveThemeColor(
            2130968920,
            resources.getColor(2131099685, null),
        )
        val ride = uiModel.orderAddressesUiModel

        // clearRide runs on every call before the ride is redrawn. A route is created only when
        // the ride has a drop-off, and it starts at once.
        displayed.clearRide()
        if (ride != null) {
            displayed.pickUp = markerManager.addMarker(map, ride.pickUp, anchor = 0.5f)
            val dropOff = ride.dropOff
            if (dropOff != null) {
                displayed.dropOff = markerManager.addMarker(map, dropOff, anchor = 0.5f)
                displayed.route = RouteAnimation(
                    map,
                    ride.pickUp.position.toLatLng(),
                    dropOff.position.toLatLng(),
                    routeColor,
                ).also { it.start() }
            }
        }

        // With a ride, labels are bound without the reset. Without one, marker padding is reset,
        // any pending label placement is cancelled, both labels return to zero translation, and
        // the drop-off label is hidden.
        if (ride != null) {
            bindLabels(ride, false)
        } else {
            logger.debug(logTag, "remove marker paddings")
            homeStateOrchestrator.updateMarkerPadding()
            val pickUpLabel = binding.pointerIndicator
            val dropOffLabel = binding.dropOffLabel
            markerManager.labelJob?.cancel()
            markerManager.labelJob = null
            pickUpLabel.translationX = 0f
            pickUpLabel.translationY = 0f
            dropOffLabel.translationX = 0f
            dropOffLabel.translationY = 0f
            binding.dropOffLabel.visibility = View.GONE
        }
    }

    /**
     * Shows / hides the drop off label and updates the pointer indicator label.
     *
     * @param triggerEvent Ride whose labels are displayed.
     * @param animate Clears the pointer indicator label instead of showing the pick up one.
     */
    fun bindLabels(
        triggerEvent: MapMarkersUiModel.OrderAddressesUiModel,
        animate: Boolean,
    ) {
        val view = binding.dropOffLabel
        val dropOff = triggerEvent.dropOff
        // Without a drop-off, the label is hidden and its title and content description are set to
        // null.
        view.visibility = if (dropOff != null) View.VISIBLE else View.GONE

        binding.dropOffLabelTitle.text = dropOff?.title

        binding.dropOffLabel.contentDescription = dropOff?.contentDescription

        // Only a MapMarker.Label.DropOff carries a description, and a null or blank one hides the
        // description view. For other drop-off types, that view keeps its previous state.
        if (dropOff is MapMarker.Label.DropOff) {
            val description = binding.dropOffLabelDescription
            val text = dropOff.description
            description.visibility = if (text == null || text.isBlank()) View.GONE else View.VISIBLE
            description.text = text
        }
        if (animate) {
            pointerIndicatorViewModel.dispatch(MapPointerIndicatorAction.ResetContent)
        } else {
            val pickUp = triggerEvent.pickUp
            // The subtitle is sent only when the pick-up is a MapMarker.Label.PickUp; otherwise it
            // is null.
            val subtitle = (pickUp as? MapMarker.Label.PickUp)?.subtitle
            pointerIndicatorViewModel.dispatch(
                MapPointerIndicatorAction.SetContent(pickUp.title, subtitle, pickUp.contentDescription),
            )
        }
        // Requests top marker padding of space_huge whenever labels are bound. displayMarkers
        // resets it with no arguments when there is no ride.
        val padding = resources.getDimensionPixelOffset(R.dimen.space_huge)
        homeStateOrchestrator.updateMarkerPadding(paddingTop = padding)
        // Drop-off label placement waits for the finished-animation callback, so the pointer
        // indicator is laid out first.
        pointerIndicatorViewModel.dispatch(
            MapPointerIndicatorAction.OnFinishedAnimation { onPointerIndicatorLaidOut(triggerEvent) },
        )
    }


    private fun showLoading(isLoading: Boolean) {
        // Shown while an address update is in progress. Both calls do nothing if dialog has not
        // been created yet.
        if (isLoading) dialog?.show(requireContext()) else dialog?.dismiss()
    }

    /**
     * A plain dialog whose OK button only dismisses it, with no listener.
     */
    private fun showError(error: ErrorUiModel) {
        AlertDialog.Builder(requireContext())
            .setMessage(error.message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun onMessageEvent(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun onHomeStateChanged(homeState: BookingStep) {
        viewModel.dispatchAction(MapEvent.OnHomeStateChanged(homeState))
    }

    private suspend fun collectViewModelState(viewModel: HomeMapViewModel) {
        // Only HomeMapState.Content is handled. Because displayMarkers suspends on awaitMap, the
        // next state is collected only after the current redraw returns.
        viewModel.uiState.collect { state ->
            when (state) {
                is HomeMapState.Content -> displayMarkers(state)
            }
        }
    }

    private fun onMapMarkerClick(marker: MapMarker) {
        viewModel.dispatchAction(MapEvent.OnMarker(marker))
    }

    /**
     * Places the drop-off label beside the drop-off marker, once the pointer indicator is laid out.
     */
    private fun onPointerIndicatorLaidOut(ride: MapMarkersUiModel.OrderAddressesUiModel) {
        // Returns early when the drop-off is absent or not a MapMarker.Label, leaving the label
        // where it was.
        val dropOff = ride.dropOff as? MapMarker.Label ?: return
        // Cancelling the previous job means only the latest placement runs. displayMarkers also
        // cancels it when the ride disappears.
        markerManager.labelJob?.cancel()
        markerManager.labelJob = viewLifecycleScope.launch {
            // Projects the drop-off coordinates to screen pixels, then adds offsets based on the
            // label's current width and height. Example: a projected x of 400, width 100 and
            // RIGHT, with margin 32 and halfArrow 10, gives translationX 400 + 60 = 460.
            val point = binding.map.awaitMap().projection.toScreenLocation(dropOff.position.toLatLng())
            val label = binding.dropOffLabel
            label.translationX = (point.x + labelOffsetX(dropOff.labelPosition, label.width)).toFloat()
            label.translationY = (point.y + labelOffsetY(dropOff.labelPosition, label.height)).toFloat()
        }
    }

    companion object
}
