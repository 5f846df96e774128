/*
 * Keeps the map camera and the order cart's pick-up address in step. Location events and map taps
 * enter through onAction and onMapStateChanged. These push camera targets into uiState and start a
 * cancellable job for the new position. handleLocationResult takes a SuctionPlanner result and
 * writes the resolved address or POI into the cart through CartProcessor. Each new non-null
 * pick-up selection in the cart flows back through the collector set up in init and becomes a
 * camera target. stateFlow holds the default zoom and the last known user location that these
 * paths share.
 */
package address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address5.AddressByLatLngUseCase
import app.address5.SuctionPlanner
import app.booking.preorder.CartProcessor
import app.booking.preorder.OrderCartVehicleInjector
import app.booking2.Coordinates
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.OrderCart.OrderAddressSelection
import app.home.state.HomeStateViewModel
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.servicelevel.GetServiceLevelUseCase
import app.booking.preorder.checkRequest
import app.booking2.ServiceLevel
import app.usecase.onSuccessSuspend
import util.simpleNameOf
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator.MapAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import units.distance.DistanceUnit
import app.booking2.Radius

class MapViewModel(
    internal val logger: Logger2,
    internal val performPoiSuction: SuctionPlanner,
    internal val getAddressFromLocation: AddressByLatLngUseCase,
    private val getServiceLevelInteractor: GetServiceLevelUseCase,
    internal val updateOrderCart: CartProcessor,
    internal val getOrderCartState: OrderCartVehicleInjector,
    private val homeStateOrchestratorViewModel: HomeStateViewModel,
    private val uiMapper: PickUpMapper,
) : BaseNavigationViewModel<MapEvent, MapAction>(logger) {

    /**
     * Creates a view model bound to a given HomeStateViewModel, the only constructor argument the
     * caller supplies.
     */
    interface Factory {
        fun create(homeStateOrchestratorViewModel: HomeStateViewModel): MapViewModel
    }

    /**
     * Job for the current position lookup started by startLocationUpdate; it is cancelled and
     * replaced whenever a new position arrives, so only the latest lookup finishes.
     */
    private var pendingLocationJob: Job? = null
    /**
     * Job for the InitialCameraLoader run from onMapStateChanged; it is cancelled on each new map
     * state.
     */
    private var pendingMarkerJob: Job? = null
    /**
     * Null until the first camera target is pushed; while it is null, currentZoomLevel falls back
     * to the default zoom.
     */
    private val mutableUiState = MutableLiveData<CameraUpdate?>(null)
    val uiState: LiveData<CameraUpdate?> = mutableUiState

    /**
     * Has no initial value, so isLoading.value is null until set; the check in init compares with
     * true, so null counts as not loading.
     */
    internal val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading
    /**
     * Shared state: the default zoom, changed by refreshZoomLevel, and the last user location, set
     * by UserLocationUpdated.
     */
    internal val stateFlow = MutableStateFlow(State())

    init {
        // Both helpers receive this view model and run in viewModelScope, so they are cancelled
        // with it.
        viewModelScope.launch { RouteFlowCollector(this@MapViewModel)() }
        viewModelScope.launch { TitleLoadLambda(this@MapViewModel)() }
        // Only changes of the pick-up selection move the camera: distinctUntilChanged drops
        // repeated equal selections and filterNotNull drops carts without one.
        val pickUpAddressFlow =
            orderCartFlow(getOrderCartState.orderFlow)
                .distinctUntilChanged()
        val pickUpAddressSelectionFlow = pickUpAddressFlow.filterNotNull()
        pickUpAddressSelectionFlow
            .onEach {
                // A point chosen on the map keeps its own zoom; otherwise the default or street zoom applies
                val currentZoom =
                    if (it.mode is MapFocus.PositionFocus.PointPosition) {
                        // Example: a tap that carries no zoom level falls back to
                        // currentZoomLevel, which is the zoom of the last camera target or, if
                        // there is none, the default zoom.
                        it.mode.zoomLevel ?: currentZoomLevel()
                    } else {
                        // While a lookup is loading, the default zoom from stateFlow is used; once
                        // idle, street zoom applies.
                        if (isLoading.value == true) {
                            stateFlow.value.defaultZoomLevel
                        } else {
                            DistanceUnit.Distance.Street
                        }
                    }
                val value = this.uiMapper.toTarget(it.orderAddress, currentZoom)
                mutableUiState.value = value
            }
            .launchIn(viewModelScope)
    }

    internal fun onMapStateChanged(location: State.Location) {
        // Without both a position and an accuracy radius the event is ignored entirely, camera
        // included.
        val userLocation = location.userLocation ?: return
        val userLocationAccuracyRadius = location.userLocationAccuracyRadius ?: return
        val defaultZoomLevel = stateFlow.value.defaultZoomLevel
        val value =
            CameraUpdate.Target.Coordinates(
                coordinates = userLocation,
                zoomLevel = defaultZoomLevel,
                animateCamera = false,
            )
        // The camera jumps without animation to the position at the default zoom before any
        // address is resolved.
        mutableUiState.value = value
        val mode: MapFocus.PositionFocus =
            when (location.isDefaultLocation) {
                false -> MapFocus.PositionFocus.UserPosition(userLocationAccuracyRadius.value)
                true -> MapFocus.PositionFocus.DefaultPosition
            }
        // Both pending jobs are cancelled so a lookup for an older position cannot overwrite this
        // one.
        pendingLocationJob?.cancel()
        pendingMarkerJob?.cancel()
        // A default (non-user) position starts the lookup at once and shows loading; a real user
        // position goes through InitialCameraLoader instead.
        if (mode is MapFocus.PositionFocus.DefaultPosition) {
            startLocationUpdate(userLocation, mode)
            mutableIsLoading.value = true
        } else {
            pendingMarkerJob?.cancel()
            pendingMarkerJob =
                viewModelScope.launch {
                    InitialCameraLoader(userLocation, this@MapViewModel, mode).load()
                }
        }
    }

    internal suspend fun handleLocationResult(
        suctionResult: SuctionPlanner.SuctionResult,
        mode: MapFocus.PositionFocus,
    ) {
        // POI and address results are written to the cart and end loading; an unchanged location
        // restarts the lookup with the same mode and keeps loading on.
        when (suctionResult) {
            is SuctionPlanner.SuctionResult.PoiSuction -> {
                updateOrderCartPoi(suctionResult, mode)
                mutableIsLoading.value = false
            }

            is SuctionPlanner.SuctionResult.AddressSuction -> {
                updateOrderCartLocation(suctionResult, mode)
                mutableIsLoading.value = false
            }

            is SuctionPlanner.SuctionResult.UnchangedLocation -> {
                startLocationUpdate(suctionResult.location, mode)
                mutableIsLoading.value = true
            }
        }
    }

    internal suspend fun refreshZoomLevel(
        oldValue: String?,
        newValue: String?,
    ) {
        // Example: switching from service level A to A does nothing; switching from A to null
        // resets the default zoom to street.
        if (oldValue == newValue) {
            logger.info(simpleNameOf(this), "Same service level has been selected. No need to refresh zoom level.")
            return
        }
        if (newValue == null) {
            logger.info(simpleNameOf(this), "New service level is null. Move to default value.")
            stateFlow.value = stateFlow.value.copy(defaultZoomLevel = DistanceUnit.Distance.Street)
            return
        }
        getServiceLevelInteractor
            .executeSafely(newValue)
            .fold(ServiceLevelErrorHandler(this), ::applyRadarZoomLevel)
    }

    /** A service level with a radar zoom level makes it the default zoom. */
    private fun applyRadarZoomLevel(serviceLevel: ServiceLevel) {
        logger.info(simpleNameOf(this), "New radar zoom level value : ${serviceLevel.radarZoomLevel?.value}")
        // A null radar zoom level leaves the previous default in place rather than resetting it to
        // street.
        serviceLevel.radarZoomLevel?.let { stateFlow.value = stateFlow.value.copy(defaultZoomLevel = DistanceUnit.Distance.Custom(it.value)) }
    }

    fun onAction(action: MapEvent) {
        when (action) {
            is MapEvent.UserLocationUpdated -> {
                val location =
                    State.Location(
                        action.location,
                        action.accuracyRadius,
                        action.isDefault,
                        action.isInitial,
                    )
                // Only stores the location; the camera is not moved here.
                stateFlow.value = stateFlow.value.copy(location = location)
            }

            is MapEvent.PointOnMapEvent -> {
                // Any pending lookup is cancelled before a new focus is handled, including the
                // cart re-target case, which starts no new lookup.
                pendingLocationJob?.cancel()
                when (action) {
                    is MapEvent.PointOnMapEvent.UserLocationEvent -> {
                        val userLocation = stateFlow.value.location.userLocation
                        val userLocationAccuracyRadius = stateFlow.value.location.userLocationAccuracyRadius
                        // The user-location action does nothing until a location with an accuracy
                        // radius has been received.
                        if (userLocation != null && userLocationAccuracyRadius != null) {
                            val value =
                                CameraUpdate.Target.UserPosition(
                                    coordinates = userLocation,
                                    zoomLevel = DistanceUnit.Distance.Street,
                                )
                            mutableUiState.value = value
                            val mode = MapFocus.PositionFocus.UserPosition(userLocationAccuracyRadius.value)
                            startLocationUpdate(userLocation, mode)
                            mutableIsLoading.value = true
                        }
                    }

                    is MapEvent.PointOnMapEvent.PointOnMap -> {
                        // A tap stores the map's own zoom in the mode, which the init collector
                        // later reuses, and does not show loading.
                        val mode = MapFocus.PositionFocus.PointPosition(action.zoomLevel)
                        startLocationUpdate(action.location, mode)
                        mutableIsLoading.value = false
                    }

                    MapEvent.PointOnMapEvent.TargetCartPickUpAddress -> {
                        observeOrderCartState()
                    }
                }
            }

            is MapEvent.ResetMapPosition -> {
                // Reads the cart once; if it cannot be read or has no pick-up address, the camera
                // stays where it is.
                viewModelScope.launch {
                    val orderCart =
                        getOrderCartState
                            .executeSafely(Unit)
                            .getOrNull()
                            ?: return@launch
                    val pickUpAddress = orderCart.pickUpAddress ?: return@launch
                    // keepCurrentZoom reuses the zoom of the last camera target; otherwise the
                    // camera zooms to street level.
                    val zoomLevel: DistanceUnit =
                        if (action.keepCurrentZoom) {
                            currentZoomLevel()
                        } else {
                            DistanceUnit.Distance.Street
                        }
                    val value = uiMapper.toTarget(pickUpAddress, zoomLevel)
                    mutableUiState.value = value
                }
            }

            is MapEvent.OnCameraMoved -> mutableIsLoading.value = false
        }
    }

    /**
     * Returns the zoom of the last value in uiState when it is a CameraUpdate.Target; otherwise it
     * returns the default zoom from stateFlow.
     */
    fun currentZoomLevel(): DistanceUnit =
        (uiState.value as? CameraUpdate.Target)?.zoomLevel ?: stateFlow.value.defaultZoomLevel

    internal fun startLocationUpdate(
        coordinates: Coordinates,
        mode: MapFocus.PositionFocus,
    ) {
        // Cancelling first keeps at most one RouteFetchLambda running for this view model.
        pendingLocationJob?.cancel()
        pendingLocationJob =
            viewModelScope.launch {
                RouteFetchLambda(this@MapViewModel, mode, coordinates)()
            }
    }

    private suspend fun updateOrderCartLocation(
        location: SuctionPlanner.SuctionResult.AddressSuction,
        mode: MapFocus.PositionFocus,
    ) {
        // The resolved address is referenced by its id as a favorite id, with the focus mode
        // passed alongside.
        val request =
            CartProcessor.Request
                .UpdatePickUpAddress(Favorite.FavoriteId(location.address.id), mode)
        // When the cart reports NoChange, an unchanged cart gives the init collector nothing new
        // to show, so the camera is re-targeted by reading the cart directly.
        if (updateOrderCart.checkRequest(request).getOrNull() is CartProcessor.Result2.NoChange) {
            observeOrderCartState()
        }
    }

    private suspend fun updateOrderCartPoi(
        location: SuctionPlanner.SuctionResult.PoiSuction,
        mode: MapFocus.PositionFocus,
    ) {
        val request =
            CartProcessor.Request
                .UpdatePickUpAddress(Favorite.PoiId(location.poi.id, null, null), mode)
        if (updateOrderCart.checkRequest(request).getOrNull() is CartProcessor.Result2.NoChange) {
            observeOrderCartState()
        }
    }

    private fun observeOrderCartState() {
        // Reads the cart state once. A failed read changes nothing, not even the loading flag, and
        // a cart without a pick-up address only clears loading.
        viewModelScope.launch {
            getOrderCartState
                .executeSafely(Unit)
                .onSuccessSuspend {
                    val address = it.pickUpAddress
                    if (address != null) {
                        // Uses the default zoom, not the current one, so a re-target after
                        // NoChange replaces any zoom the user set by hand.
                        val zoomLevel = stateFlow.value.defaultZoomLevel
                        val value = uiMapper.toTarget(address, zoomLevel)
                        mutableUiState.value = value
                    }
                    mutableIsLoading.value = false
                }
        }
    }

    /**
     * Maps each emitted cart to its pick-up selection, nulls included; the filtering happens in
     * init.
     */
    private class orderCartFlow(
        private val parent: Flow<OrderCart>,
    ) : Flow<OrderAddressSelection?> {
        override suspend fun collect(collector: FlowCollector<OrderAddressSelection?>) {
            parent.collect {
                collector.emit(it.pickUpAddressSelection)
            }
        }
    }

    /**
     * Defaults are street zoom and no known location, flagged as both default and initial.
     */
    data class State(
        val defaultZoomLevel: DistanceUnit = DistanceUnit.Distance.Street,
        val location: Location = Location(null, null, true, true),
    ) {
        data class Location constructor(
            val userLocation: Coordinates?,
            val userLocationAccuracyRadius: Radius?,
            val isDefaultLocation: Boolean,
            val isInitialLocation: Boolean,
        )
    }
}
