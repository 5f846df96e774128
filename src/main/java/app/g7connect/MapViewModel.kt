/*
 * Keeps a G7 Connect access state for the map screen and turns location updates and taps into
 * availability checks, alerts and navigation. The init block loads the refresh rule and follows
 * the login and GPS flows, and each result goes through updateState into one private State.
 * Location updates call refreshLocation only when the user has moved far enough from the last
 * checked point. OnG7Connect tests location permission first, then GPS, then the last availability
 * result. That result decides between navigating, posting an alert and doing nothing.
 */
package app.g7connect

import account.update.ObserveUsersUseCase
import app.analytics.AnalyticsTracker
import app.booking2.ConnectionState
import app.core.BaseError
import app.booking2.Coordinates
import app.di.providers6.CheckG7ConnectAvailabilityUseCase
import app.di.providers6.CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityRequest
import app.di.providers6.CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult
import app.di.providers6.RefreshDistanceTriggerUseCase
import app.di.providers6.RefreshDistanceTriggerUseCase.RefreshDistanceTriggerResponse
import app.geo.DistanceComputer
import event.Event
import app.g7connect.G7ConnectAccessUiModel.G7ConnectAlert
import app.g7connect.G7ConnectAccessUiModel as G7ConnectState
import app.booking2.Radius
import app.location.LocationSource
import app.location.permission.LocationPermissionHelper
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tasks2.getResultOrThrow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import booking.viewmodel.BookingsNavigationViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.postEvent

class MapViewModel @AssistedInject constructor(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    logger: Logger2,
    private val getRefreshRule: RefreshDistanceTriggerUseCase,
    private val isG7ConnectEnabled: CheckG7ConnectAvailabilityUseCase,
    private val uiMapper: G7ConnectAlertMapper,
    private val distanceComputer: DistanceComputer,
    geoLocator: LocationSource,
    private val permissionHelper: LocationPermissionHelper,
    private val tracker: AnalyticsTracker,
    @Assisted private val navigationSharedViewModel: BookingsNavigationViewModel,
) : BaseNavigationViewModel<G7ConnectEvent, HomeMapNavigator.MapAction>(logger) {

    /**
     * Snapshot of every input the UI model is derived from; it is only replaced through copy
     * inside updateState, never mutated.
     */
    data class State(
        val loginState: ConnectionState = ConnectionState.Disconnected,
        val refreshRule: RefreshDistanceTriggerResponse? = null,
        val isG7ConnectEnabledResponse: CheckG7ConnectAvailabilityResult? = null,
        val lastCheckedLocation: Coordinates? = null,
        val userLocation: Coordinates? = null,
        val isLocationEnabled: Boolean = false,
    )

    private var state = State()

    /**
     * The first UI model is built from the default State, so it shows disconnected, GPS off and no
     * availability until the init jobs report.
     */
    private val stateLiveData = MutableLiveData(uiMapper.accessUiModel(state, permissionHelper.hasLocationPermission()))
    val stateView: LiveData<G7ConnectState> = stateLiveData

    private val eventLiveData = MutableLiveData<Event<G7ConnectAlert>>()
    val events: LiveData<Event<G7ConnectAlert>> = eventLiveData

    init {
        viewModelScope.launch {
            // A failed rule load leaves refreshRule null, so every location update later triggers
            // a check.
            val response = getRefreshRule.executeSafely(Unit).getOrNull()
            // notify is false because the rule only affects when checks run, not what the UI model
            // shows.
            updateState(state, false) { copy(refreshRule = response) }
        }

        viewModelScope.launch {
            // collect suspends for the life of viewModelScope, so this coroutine keeps pushing
            // each login change to the UI model.
            val loginStateFlow = requireLoginStateFlowInteractor.executeSafely(Unit).getResultOrThrow()
            loginStateFlow.collect { connectionState ->
                updateState(state, true) { copy(loginState = connectionState) }
            }
        }

        // The UI model is refreshed whenever device location is switched on or off
        geoLocator.gpsEnabledFlow
            .onEach { enabled ->
                updateState(state, true) { copy(isLocationEnabled = enabled) }
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: G7ConnectEvent) {
        when (action) {
            is G7ConnectEvent.UserLocationUpdated -> {
                // The position is stored without notifying, since only an availability result
                // changes what the UI model shows.
                updateState(state, false) { copy(userLocation = action.latLng) }

                val lastCheckedLocation = state.lastCheckedLocation
                val latLng = action.latLng
                val refreshRule = state.refreshRule?.refreshDistanceTrigger
                // With no previous successful check or no rule, every update checks at once.
                if (lastCheckedLocation == null || refreshRule == null) {
                    refreshLocation(latLng)
                } else {
                    val distance = distanceComputer.distanceBetween(lastCheckedLocation, latLng)
                    // Example: with a trigger value of 500 and a distance of 620 the check runs;
                    // at 300 it is skipped and lastCheckedLocation stays unchanged.
                    if (distance > refreshRule.value) {
                        refreshLocation(latLng)
                    }
                }
            }
            G7ConnectEvent.OnG7Connect -> {
                // Permission is tested before GPS state, so a user lacking both first gets the
                // permission alert.
                if (!permissionHelper.hasLocationPermission()) {
                    val resources = uiMapper.resources
                    val message = resources.getString(2132017978, resources.getString(2132017217))
                    val positiveButton = resources.getString(2132018013)
                    val negativeButton = resources.getString(2132017920)
                    eventLiveData.postEvent(G7ConnectAlert(message, positiveButton, negativeButton))
                    return
                }

                // isLocationEnabled comes from gpsEnabledFlow, so it is false until that flow
                // emits.
                if (!state.isLocationEnabled) {
                    val resources = uiMapper.resources
                    val message = resources.getString(2132017977, resources.getString(2132017217))
                    val positiveButton = resources.getString(2132018013)
                    val negativeButton = resources.getString(2132017920)
                    eventLiveData.postEvent(G7ConnectAlert(message, positiveButton, negativeButton))
                    return
                }

                // Availability is read from the last completed check, not fetched here.
                when (state.isG7ConnectEnabledResponse) {
                    is CheckG7ConnectAvailabilityResult.Enabled -> {
                        tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.NAVIGATE_G7_CONNECT, null)
                        // Navigation goes through the shared view model given to the factory.
                        navigationSharedViewModel.navigate(ActionOnlyNavDirections(2131361891))
                    }
                    is CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable -> {
                        // The explicit cast is needed because state is a var, so Kotlin cannot
                        // smart-cast the property.
                        val alert = uiMapper.buildAlert(state.isG7ConnectEnabledResponse as CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable)
                        eventLiveData.postEvent(alert)
                    }
                    // No check has succeeded yet, so the tap has no visible effect.
                    null -> {
                        // Do nothing
                    }
                }
            }
            // Repeats the checks of OnG7Connect in the same order to choose the screen; when both
            // pass, as after an unavailability alert, nothing happens.
            G7ConnectEvent.OnG7ConnectAlertPositive -> {
                if (!permissionHelper.hasLocationPermission()) {
                    showScreen(HomeMapNavigator.MapAction.LocationPermission)
                } else if (!state.isLocationEnabled) {
                    showScreen(HomeMapNavigator.MapAction.LocationSettings)
                }
            }
            // Forces a check at the last known position, which is null if no location update has
            // arrived yet.
            G7ConnectEvent.Refresh -> refreshLocation(state.userLocation)
        }
    }

    private fun refreshLocation(latLng: Coordinates?) {
        viewModelScope.launch {
            // The request is sent even when latLng is null; the use case receives it as given.
            isG7ConnectEnabled.executeSafely(CheckG7ConnectAvailabilityRequest(userLocation = latLng)).fold({
                handleError(it)
            }, {
                // lastCheckedLocation changes only on success, so after a failure the next
                // location update checks again.
                updateState(state, true) {
                    copy(
                        isG7ConnectEnabledResponse = it,
                        lastCheckedLocation = latLng,
                    )
                }
            })
        }
    }

    private fun updateState(oldState: State, notify: Boolean, block: State.() -> State) {
        // The block is applied to the state passed in, and every caller passes the current state.
        state = oldState.block()

        if (notify) {
            // Permission is read again on each notify because it can change outside the view
            // model; writing value needs the main thread, which viewModelScope uses by default.
            stateLiveData.value = uiMapper.accessUiModel(state, permissionHelper.hasLocationPermission())
        }
    }

    /**
     * Shows an alert raised by another screen, such as the menu's G7 Connect entry.
     */
    fun showAlert(alert: G7ConnectAlert) {
        eventLiveData.postEvent(alert)
    }

    /**
     * A failed check keeps the last state; the use case has already logged the failure.
     */
    private fun handleError(error: BaseError) = Unit

    @AssistedFactory
    interface Factory {
        /**
         * Only the shared navigation view model is supplied at creation; every other dependency
         * comes from injection.
         */
        fun create(navigationSharedViewModel: BookingsNavigationViewModel): MapViewModel
    }
}
