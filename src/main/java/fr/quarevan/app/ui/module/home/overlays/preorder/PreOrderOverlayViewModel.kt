/*
 * Drives the pre-order overlay on the home map, which holds a passenger-count pill and a
 * my-location button. The init block seeds passenger and GPS state, then keeps ViewState in sync
 * with the order-cart flow and the GPS flow. View actions arrive through onAction. Nearly every
 * change goes through updateState, which rebuilds PreOrderOverlayUiModel from ViewState and
 * publishes it. Alerts, navigation, dismissal and refresh requests are sent as one-shot Event
 * values on separate LiveData streams.
 */
package fr.quarevan.app.ui.module.home.overlays.preorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.preorder.CartProcessor
import app.booking.preorder.OrderCartVehicleInjector
import app.booking.preorder.PassengerSelectionUseCase
import event.Event
import app.location.LocationSource
import app.location.permission.PermissionResult
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel.HomeMapPassengerUiModel
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel.LocationInformationAlert
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel.LocationInformationAlert.LocationEventType
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel.OpenSelectPassengerUiModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.postEvent

/**
 * Dagger builds this through ViewModelFactory: the graph supplies the collaborators, and the
 * caller passes only args.
 */
class PreOrderOverlayViewModel @AssistedInject constructor(
    logger: Logger2,
    private val getOrderCartState: OrderCartVehicleInjector,
    internal val updateOrderCart: CartProcessor,
    private val getOrderPassengerRules: PassengerSelectionUseCase,
    private val uiMapper: PreOrderResources,
    private val geoLocator: LocationSource,
    @Assisted args: PreOrderOverlayArgs?,
) : BaseNavigationViewModel<PreOrderEvent, HomeMapNavigator.MapAction>(logger) {

    /**
     * This is the single source of truth for the overlay, and only reassignment changes it. Most
     * paths reach it through updateState so the UI is republished, but the passenger-rules step in
     * init assigns it directly.
     */
    private var state = ViewState()
    private val mutableUiState = MutableLiveData<PreOrderOverlayUiModel>()
    val uiState: LiveData<PreOrderOverlayUiModel> = mutableUiState

    private val mutableNavigationEvents = MutableLiveData<Event<OpenSelectPassengerUiModel>>()
    val navigationEvents: LiveData<Event<OpenSelectPassengerUiModel>> = mutableNavigationEvents

    private val mutableErrorEvents = MutableLiveData<Event<LocationInformationAlert>>()
    val errorEvents: LiveData<Event<LocationInformationAlert>> = mutableErrorEvents

    private val mutableMaxPassengerEvents = MutableLiveData<Event<Unit>>()
    val maxPassengerEvents: LiveData<Event<Unit>> = mutableMaxPassengerEvents

    private val mutableLocationRefreshEvents = MutableLiveData<Event<Unit>>()
    val locationRefreshEvents: LiveData<Event<Unit>> = mutableLocationRefreshEvents

    private val mutableDismissEvents = MutableLiveData<Event<Unit>>()
    val dismissEvents: LiveData<Event<Unit>> = mutableDismissEvents

    /**
     * The default passenger count is applied unless args explicitly opts out. A null args counts
     * as not opting out.
     */
    init {
        if (args == null || !args.avoidUsingTheDefaultVehicle) {
            updatePassengerCount(state.passengerCount)
        }

        // The rules are awaited before the cart flow is collected, so they cannot overwrite a
        // count that came from the cart. The direct assignment publishes nothing; visibility and
        // the maximum reach the UI on the next updateState call.
        viewModelScope.launch {
            getOrderPassengerRules.executeSafely(Unit)
                .rightOrNull()
                ?.let {
                    state = state.copy(
                        isPassengerSelectionVisible = it.isPassengerSelectionEnabled,
                        maxPassengerCount = it.maxPassenger,
                    )
                }
            // Null carts are skipped. Each non-null cart replaces passengerCount and republishes
            // the UI model, so the pill follows the shared cart.
            getOrderCartState.orderFlow
                .filterNotNull()
                .onEach { orderCart ->
                    updateState { it.copy(passengerCount = orderCart.passengerCount) }
                }
                .launchIn(viewModelScope)
        }

        // On every GPS state change, the state is passed through HighlightUpdater and the view is
        // asked to refresh its location display.
        geoLocator.gpsEnabledFlow
            .onEach { isLocationEnabled ->
                updateState(update = app.preorder.update.HighlightUpdater(isLocationEnabled))
                mutableLocationRefreshEvents.postEvent(Unit)
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: PreOrderEvent) {
        when (action) {
            is PreOrderEvent.ViewIsDisplayed -> {
                // This reads the current GPS value instead of waiting for a new emission, so the
                // view shows a fresh state each time it is displayed.
                val state = geoLocator.gpsEnabledFlow.value
                updateState(update = app.preorder.update.HighlightUpdater(state))
                mutableLocationRefreshEvents.postEvent(Unit)
            }

            is PreOrderEvent.SelectPassengerResult -> {
                updatePassengerCount(action.passengerCount)
            }

            is PreOrderEvent.OnPassenger -> {
                // setValue delivers synchronously and must be called on the main thread. The
                // dialog opens with the current count and the maximum allowed.
                mutableNavigationEvents.setValue(
                    Event(OpenSelectPassengerUiModel(state.passengerCount, state.maxPassengerCount)),
                )
            }

            is PreOrderEvent.OnMyLocationPressed -> {
                // Local copy so the permission state can be smart cast
                val state = state
                // Branch order matters. An active my-location state wins, then disabled GPS, then
                // denied permission. With the default ViewState, a press reaches the
                // location-disabled alert. If GPS is on but the permission is neither active nor
                // Denied, no branch matches and nothing is posted.
                when {
                    state.showMyLocation -> mutableMaxPassengerEvents.postEvent(Unit)
                    !state.isLocationEnabled -> {
                        mutableErrorEvents.postEvent(
                            LocationInformationAlert(
                                message = uiMapper.resources.getString(
                                    R.string.home_popup_location_disabled_body,
                                    uiMapper.resources.getString(R.string.common_taxi_client),
                                ),
                                positive = R.string.common_open_settings,
                                negative = R.string.common_cancel,
                                locationEventType = LocationEventType.LocationDisabled,
                            ),
                        )
                    }
                    // The smart cast to Denied works only because state is the local val copied
                    // above, not the mutable property.
                    state.locationPermissionsState is PermissionResult.Denied -> {
                        // Without a rationale to show, the overlay is just dismissed.
                        if (state.locationPermissionsState.shouldShowRequestPermissionRationale) {
                            mutableErrorEvents.postEvent(
                                LocationInformationAlert(
                                    message = uiMapper.resources.getString(
                                        R.string.home_popup_location_rationale,
                                        uiMapper.resources.getString(R.string.common_taxi_client),
                                    ),
                                    positive = R.string.common_continue,
                                    negative = R.string.common_ok,
                                    locationEventType = LocationEventType.RationaleLocationRequestPermissions,
                                ),
                            )
                        } else {
                            mutableDismissEvents.postEvent(Unit)
                        }
                    }
                }
            }

            is PreOrderEvent.OnLocationInformationAlertAccepted -> when (action.locationEventType) {
                LocationEventType.LocationDisabled -> showScreen(HomeMapNavigator.MapAction.LocationSettings)
                LocationEventType.LocationPermissionsRequired -> showScreen(HomeMapNavigator.MapAction.LocationPermission)
                LocationEventType.RationaleLocationRequestPermissions -> {
                    mutableDismissEvents.postEvent(Unit)
                }
            }

            is PreOrderEvent.UpdateLocationPermissionsState -> updateState {
                it.updateLocationPermissionsState(action.permissionsRequestState)
            }
        }
    }

    /**
     * The update runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
     * updater receives this ViewModel along with the requested count.
     */
    private fun updatePassengerCount(passengerCount: Int) {
        viewModelScope.launch {
            app.preorder.update.PassengerCountUpdater(passengerCount, this@PreOrderOverlayViewModel).update()
        }
    }

    /**
     * showMyLocation uses isLocationEnabled as it stands at the moment of the call. For example,
     * enabled plus Granted gives true, while Denied always gives false. This function never
     * actually returns null.
     */
    private fun ViewState.updateLocationPermissionsState(permissionResult: PermissionResult): ViewState? =
        copy(locationPermissionsState = permissionResult, showMyLocation = isLocationEnabled && permissionResult is PermissionResult.Granted)

    /**
     * current defaults to the live state. A null result from update keeps current unchanged, but
     * the UI model is still rebuilt and published.
     */
    private fun updateState(
        current: ViewState = state,
        update: (ViewState) -> ViewState?,
    ) {
        state = update(current) ?: current
        // The count picks the plural form and is also passed as the format argument. For example,
        // 3 selects the plural rule for 3 and inserts "3".
        val passengerCountText = state.passengerCount.let {
            uiMapper.resources.getQuantityString(R.plurals.home_map_passenger_pill_content_description, it, it.toString())
        }
        val passengerCount = state.passengerCount.let {
            uiMapper.resources.getQuantityString(R.plurals.home_map_passenger_count, it, it.toString())
        }
        // setValue needs the main thread, so every updateState caller must run there, including
        // the flow collectors launched in viewModelScope.
        mutableUiState.setValue(
            PreOrderOverlayUiModel(
                showMyLocation = state.showMyLocation,
                passengerUiModel = HomeMapPassengerUiModel(
                    contentDescription = passengerCountText,
                    passenger = passengerCount,
                    showPassenger = state.isPassengerSelectionVisible,
                ),
                myLocationIcon = if (state.showMyLocation) {
                    // The pressed icon mirrors showMyLocation, which is the same flag that routes
                    // a button press to maxPassengerEvents.
                    R.drawable.ic_home_btn_pressed
                } else {
                    R.drawable.ic_home_btn
                },
            ),
        )
    }

    /**
     * The defaults are one passenger, a maximum of one, everything hidden, GPS off, and a Denied
     * permission without rationale. These hold until the flows and permission updates arrive.
     */
    data class ViewState(
        val isPassengerSelectionVisible: Boolean = false,
        val maxPassengerCount: Int = 1,
        val passengerCount: Int = 1,
        val showMyLocation: Boolean = false,
        val isLocationEnabled: Boolean = false,
        val locationPermissionsState: PermissionResult = PermissionResult.Denied(shouldShowRequestPermissionRationale = false),
    )

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            args: PreOrderOverlayArgs?,
        ): PreOrderOverlayViewModel
    }
}
