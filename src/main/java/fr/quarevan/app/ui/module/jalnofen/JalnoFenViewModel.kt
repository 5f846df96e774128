/*
 * Drives a map screen where the user picks a pickup or drop-off point by dragging a pointer,
 * tapping a POI or saved-address marker, or jumping to their own location. All screen data lives
 * in one immutable State that is replaced with copy() and mapped through uiMapper into stateView
 * after most changes. The init block starts a location collector and separate coroutines for the
 * initial reverse lookup, the display radius, saved addresses and POIs; these may finish in any
 * order. Map moves go through initWithLocation, which keeps a single cancellable lookup in
 * currentJob. emitAddressSelection turns the current result into a MapPointer for
 * navigationEventsView. Validate either asks for a meeting point through requestEventsView or
 * converts the result into a Favorite and navigates with a RoutePoint.
 */
package fr.quarevan.app.ui.module.jalnofen

import app.address5.AddressByLatLngUseCase
import app.address5.FilterAddressesUseCase
import app.address5.PoiRadiusUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.DropOffOption
import app.booking.partners
import app.booking2.Favorite
import app.booking2.Poi
import app.booking2.UserAddress
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ui.destination.RoutePoint
import units.distance.DistanceUnit.Distance as DistanceUnit
import app.adaptation.TaxiEstimateInteractor
import event.Event
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel.MapMarker
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel.MapPointer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.postEvent
import app.location.LocationSource
import app.logging.Logger2
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPoint as MeetingPointResult
import navigation.NavigationEvent
import order.OrderType
import app.location.permission.LocationPermissionHelper
import app.injection.viewmodels.PartnerPoisUseCase
import app.injection.viewmodels.PoiFetchUseCase
import app.booking2.Radius
import app.navigation2.BaseNavigationViewModel

/**
 * Built through ViewModelFactory: args come from the caller and every other dependency is
 * injected.
 */
class JalnoFenViewModel @AssistedInject constructor(
    private val logger: Logger2,
    private val getAddress: AddressByLatLngUseCase,
    private val getPois: PartnerPoisUseCase,
    private val getPoi: PoiFetchUseCase,
    private val getUserAddresses: FilterAddressesUseCase,
    private val getEventPoiDisplayRadius: PoiRadiusUseCase,
    private val isAreaSupportedInteractor: TaxiEstimateInteractor,
    private val uiMapper: JalnoFenUiModelMapper,
    permissionHelper: LocationPermissionHelper,
    geoLocator: LocationSource,
    @Assisted private val args: JalnoFenNavArgs
) : BaseNavigationViewModel<JalnoFenEvent, NavigationEvent>(logger) {

    /**
     * Single snapshot of the screen, read and written by several coroutines on viewModelScope;
     * each change replaces it with a copy rather than mutating it.
     */
    private var state = State()

    /**
     * Seeded from the default State, so an observer gets a model before any loader returns.
     */
    private val stateLiveData = MutableLiveData(uiMapper.toUiModel(state))
    val stateView: LiveData<JalnoFenUiModel> = stateLiveData

    private val navigationEvents = MutableLiveData<Event<MapPointer>>()
    val navigationEventsView: LiveData<Event<MapPointer>> = navigationEvents

    private val requestEvents = MutableLiveData<Event<MeetingPointPickerArgs>>()
    val requestEventsView: LiveData<Event<MeetingPointPickerArgs>> = requestEvents

    val extraEvents: LiveData<Any> = MutableLiveData<Any>()

    /**
     * The reverse-geocoding coroutine started by initWithLocation. It is cancelled before each new
     * lookup and on marker taps, so a slow earlier response cannot overwrite a newer pointer
     * position or a marker selection.
     */
    private var currentJob: Job? = null

    init {
        // Each emission is reduced to whether it is a real (non-default) location. The permission
        // is checked again on every emission, so showMyLocation is true only when both hold.
        geoLocator.locationFlow.map { !it.isDefault }
            .onEach { location ->
                val hasPermission = permissionHelper.hasLocationPermission()
                state = state.copy(showMyLocation = location && hasPermission)
                stateLiveData.value = uiMapper.toUiModel(state)
            }
            .launchIn(viewModelScope)
        // Set default location
        viewModelScope.launch {
            // First lookup for the start position: no animation and street-level zoom.
            initWithLocation(args.initialLocation, false, DistanceUnit.Street)
        }
        // Separate coroutines so a slow or failing loader does not hold up the others.
        viewModelScope.launch { loadDisplayRadius() }
        viewModelScope.launch { loadUserAddresses() }
        viewModelScope.launch { loadPois() }
    }

    private suspend fun loadUserAddresses() {
        // A failed request yields null here and then an empty list, so the screen still shows with
        // no saved addresses.
        val addresses = getUserAddresses(FilterAddressesUseCase.Request.DEFAULT)
            .getOrNull()
        state = state.copy(userAddresses = addresses?.addresses ?: listOf())
        stateLiveData.value = uiMapper.toUiModel(state)
    }

    private suspend fun loadDisplayRadius() {
        val radius = getEventPoiDisplayRadius(Unit)
            .getOrNull()
            ?.radius
        // Only the state is updated here; the new radius reaches stateView with the next
        // publication made by another step.
        state = state.copy(eventPoiDisplayRadius = radius)
    }

    private suspend fun loadPois() {
        // When POI choice is not allowed, no request is sent and pois stays empty, so findPoi
        // never matches and POI markers resolve to nothing.
        if (!args.isAllowedToChoosePoi) return
        // The area check on the initial location picks the POI filter. ByPartner uses the first
        // partner's mainCityId as PartnerCity. It gives null if there is no partner or no city id.
        // WithDropOff uses Paris. Unavailable or a failed check gives no filter, and the request
        // is then sent with filter = null.
        val poiFilter = isAreaSupportedInteractor(TaxiEstimateInteractor.Request(args.initialLocation, null))
            .getOrNull()
            .let { availability ->
                if (availability == null) {
                    // Only a failed check is logged; an Unavailable answer falls through silently
                    // to no filter.
                    logger.error(message = "Area support check failure. Skipping filter construction.")
                }
                when (availability) {
                    is DropOffOption.Available.ByPartner -> availability.partners
                        .firstOrNull()
                        ?.mainCityId
                        ?.let { mainCity ->
                            PartnerPoisUseCase.Request.PoiFilter.LocationFilter.PartnerCity(mainCity)
                        }
                    is DropOffOption.Available.WithDropOff ->
                        PartnerPoisUseCase.Request.PoiFilter.LocationFilter.Paris
                    is DropOffOption.Unavailable,
                    null -> null
                }
            }
            ?.let { filter ->
                PartnerPoisUseCase.Request.PoiFilter(
                    poiTypesInclusiveFilter = null,
                    locationFilter = filter
                )
            }
        // Started as a separate async operation in viewModelScope and awaited below.
        val operation = getPois.executeAsync(
            viewModelScope,
            PartnerPoisUseCase.Request(
                filter = poiFilter,
                currentPosition = args.initialLocation
            )
        )
        // A failed or empty POI request results in an empty list. The state is read once the POIs
        // are in, so that an address found meanwhile is kept.
        val loaded = operation.await()
        // POIs of type OTHER are dropped, so they never appear as markers and can never be found
        // by findPoi.
        state = state.copy(
            pois = loaded
                .getOrNull()
                ?.pois
                .orEmpty()
                .filter { poi -> poi.type != Poi.PoiType.OTHER } // Skip other type
        )
        stateLiveData.value = uiMapper.toUiModel(state)
    }

    /**
     * Turns a POI result into a Favorite. It returns null when the POI fetch fails or has no POI,
     * and launchAddressHandling then logs and does not navigate.
     */
    private suspend fun fetchPoiResult(result: Address.PoiAddress): Favorite? {
        val poi = getPoi(PoiFetchUseCase.Request(id = result.poiId)).getOrNull()?.poi
            ?: return null

        // Transport details are kept only when a number was entered and the POI is an airport
        // (Flight) or a train station (Train). A number on any other POI type is dropped. The
        // origin may still be null.
        val transportInfo: Destination.OnPoi.TransportInfo? = if (result.transportNumber == null) {
            null
        } else {
            when (poi.type) {
                Poi.PoiType.AIRPORT -> Destination.OnPoi.TransportInfo.Flight(
                    number = result.transportNumber,
                    origin = result.transportFrom
                )
                Poi.PoiType.TRAIN_STATION -> Destination.OnPoi.TransportInfo.Train(
                    number = result.transportNumber,
                    origin = result.transportFrom
                )
                else -> null
            }
        }
        // meetingPointId is passed on as stored, including null when no meeting point was picked.
        return Favorite.PoiId(
            poiId = result.poiId,
            meetingPointId = result.meetingPointId,
            transportInformation = transportInfo
        )
    }

    /**
     * Emit the given [address] to a base navigation event if [address] is not null else nothing.
     */
    private fun launchAddressHandling(address: Address?) {
        // Runs in a coroutine because the POI case suspends on fetchPoiResult.
        viewModelScope.launch {
            val result = when (address) {
                null -> {
                    logger.debug("Address result is null. Noop.")
                    return@launch
                }

                is Address.SimpleAddress -> Favorite.SimpleAddress(
                    value = address.address
                )

                is Address.PoiAddress -> fetchPoiResult(address)

                is Address.FavoriteAddress -> Favorite.FavoriteId(
                    value = address.favoriteId
                )
            }
            // Reached as null only for a POI whose fetch failed, because the other two branches
            // always build a Favorite.
            val favorite = result
                ?: run {
                    logger.debug("Address result identifier is null. Noop.")
                    return@launch
                }

            // args.isDropOff decides whether the chosen Favorite is sent as the drop-off or the
            // pickup point.
            if (args.isDropOff) {
                navigate(
                    null, RoutePoint.DropOff(
                        address = favorite
                    )
                )
            } else {
                navigate(
                    null, RoutePoint.PickUp(
                        address = favorite
                    )
                )
            }
        }
    }

    /**
     * Handle the screen actions.
     */
    fun onAction(action: JalnoFenEvent) {
        // Single entry point for screen events; the public click helpers below all route through
        // here.
        when (action) {
            is JalnoFenEvent.OnLocationUpdated -> {
                // Only stored, not published; it is read later by OnMyLocation.
                state = state.copy(userLocation = action.coordinates)
            }

            is JalnoFenEvent.OnMyLocation -> {
                // Does nothing until at least one OnLocationUpdated has arrived.
                state.userLocation?.let { coordinates ->
                    initWithLocation(coordinates, true, DistanceUnit.Street)
                }
            }

            is JalnoFenEvent.MapPointerMoved -> {
                // A dragged pointer triggers a new reverse lookup of its coordinates, animated, at
                // the zoom carried by the event.
                onAddressResultAction(
                    latLng = action.latLng,
                    withZoom = true,
                    zoomLevel = action.zoomLevel
                )
            }

            is JalnoFenEvent.OnMarker -> {
                // Stops any pending reverse lookup so it cannot replace the marker selection made
                // below.
                currentJob?.cancel()
                when (action.model) {
                    is MapMarker.Poi -> {
                        // findPoi also matches meeting point ids, and selectPoi stores the POI's
                        // own id. Tapping a meeting point marker therefore selects its parent POI.
                        state.findPoi(action.model.id)
                            ?.let { poi -> selectPoi(poi) }
                    }
                    is MapMarker.Favorite -> {
                        // A saved address matches when its id value equals the marker id.
                        state.findUserAddress(action.model.id)
                            ?.let { address ->
                                state = state.copy(
                                    addressResult = Address.FavoriteAddress(
                                        favoriteId = address.id
                                    )
                                )
                                stateLiveData.value = uiMapper.toUiModel(state)
                            }
                    }
                }
                // Runs even if neither lookup matched. In that case the previous address result is
                // kept and its pointer is posted again.
                emitAddressSelection(true, DistanceUnit.Street)
            }

            is JalnoFenEvent.Validate -> {
                (state.addressResult as? Address.PoiAddress)?.let { poiAddress ->
                    if (!args.isDropOff &&
                        args.shouldAskForMeetingPoint
                    ) {
                        // A pickup at a POI, when args ask for a meeting point, opens the picker
                        // instead of navigating. It passes the current meeting point and transport
                        // details so the picker can show them, and isLaterOrder picks LATER or
                        // NOW.
                        requestEvents.postEvent(
                            MeetingPointPickerArgs(
                                poiId = poiAddress.poiId,
                                orderType = if (args.isLaterOrder) {
                                    OrderType.LATER
                                } else {
                                    OrderType.NOW
                                },
                                selectedMeetingPointId = poiAddress.meetingPointId,
                                transportNumber = poiAddress.transportNumber,
                                transportOrigin = poiAddress.transportFrom
                            )
                        )
                    } else {
                        // Drop-offs, and pickups that need no meeting point, use the POI result as
                        // it is.
                        launchAddressHandling(poiAddress)
                    }
                } ?: launchAddressHandling(state.addressResult)
            }

            is JalnoFenEvent.OnMeetingPointResult -> {
                // Only a WithTransport answer has a transport number and origin. Any other answer
                // sets both to null and replaces earlier values.
                val result = action.result as? MeetingPointResult.WithTransport
                // If the current result is no longer a POI, this is null and launchAddressHandling
                // logs and does nothing.
                val updatedAddressResult = (state.addressResult as? Address.PoiAddress)?.run {
                    Address.PoiAddress(
                        poiId = poiId,
                        meetingPointId = action.result.id,
                        transportNumber = result?.transportNumber,
                        transportFrom = result?.transportOrigin
                    )
                }
                launchAddressHandling(updatedAddressResult)
            }
        }
    }

    /** The confirm button. */
    fun onNextClick() = onAction(JalnoFenEvent.Validate)

    /** The my-location button. */
    fun onTargetClick() = onAction(JalnoFenEvent.OnMyLocation)

    /** The camera came to rest after a drag. */
    fun onCameraIdle(moved: JalnoFenEvent.MapPointerMoved) = onAction(moved)

    /** The meeting point picker answered. */
    fun onMeetingPointChanged(meetingPoint: app.meetingpoint.MeetingPoint) =
        onAction(JalnoFenEvent.OnMeetingPointResult(meetingPoint))

    /**
     * Moves the pointer to the current result. It updates pointerLocation, republishes the state
     * and posts a MapPointer. A POI or saved address that is not in the loaded lists, or a null
     * result, posts nothing and leaves pointerLocation unchanged.
     */
    private fun emitAddressSelection(
        hardZoom: Boolean,
        zoomLevel: DistanceUnit
    ) {
        when (val result = state.addressResult) {
            is Address.SimpleAddress -> {
                val coordinates = result.address.coordinates
                state = state.copy(pointerLocation = coordinates)
                stateLiveData.value = uiMapper.toUiModel(state)
                // A plain address becomes a free Point rather than a labelled marker.
                MapPointer.Point(coordinates, null, hardZoom, zoomLevel)
            }
            is Address.PoiAddress -> {
                state.findPoi(result.poiId)
                    ?.let { poi ->
                        val coordinates = poi.place.coordinates
                        state = state.copy(pointerLocation = coordinates)
                        stateLiveData.value = uiMapper.toUiModel(state)
                        // The marker uses the POI's own id and label, even when it was selected
                        // through a meeting point id.
                        MapPointer.Marker(
                            id = poi.id,
                            coordinates = coordinates,
                            pointerIndicatorLabel = poi.label,
                            animate = hardZoom,
                            zoom = zoomLevel
                        )
                    }
            }
            is Address.FavoriteAddress -> {
                state.findUserAddress(id = result.favoriteId.value)
                    ?.let { address ->
                        // History entries are shown without a title
                        val title = if (address.kind != UserAddress.AddressOriginKind.HISTORY) {
                            address.label
                        } else {
                            null
                        }

                        val coordinates = address.place.coordinates
                        state = state.copy(pointerLocation = coordinates)
                        stateLiveData.value = uiMapper.toUiModel(state)
                        MapPointer.Marker(
                            id = address.id.value,
                            coordinates = coordinates,
                            pointerIndicatorLabel = title,
                            animate = hardZoom,
                            zoom = zoomLevel
                        )
                    }
            }
            else -> {
                null
            }
        }?.let { event ->
            navigationEvents.postEvent(event)
        }
    }

    /**
     * Load the address under the moved map pointer.
     */
    private fun onAddressResultAction(
        latLng: Coordinates,
        withZoom: Boolean,
        zoomLevel: DistanceUnit
    ) {
        // Dragging always runs a fresh lookup, even over a POI, so a drag replaces any marker
        // selection with a SimpleAddress.
        initWithLocation(
            location = latLng,
            withZoom = withZoom,
            zoomLevel = zoomLevel
        )
    }

    private fun initWithLocation(
        location: Coordinates,
        withZoom: Boolean,
        zoomLevel: DistanceUnit
    ) {
        // Example: two quick drags start two lookups. The first is cancelled here, so only the
        // second writes addressResult.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            val address = getAddress(AddressByLatLngUseCase.Request(location)).getOrNull()?.address
            // A failed lookup sets addressResult to null. This clears the previous selection, and
            // emitAddressSelection then posts nothing.
            state = state.copy(addressResult = address?.let { Address.SimpleAddress(it) })
            stateLiveData.value = uiMapper.toUiModel(state)
            emitAddressSelection(withZoom, zoomLevel)
        }
    }

    /**
     * Select the given [poi] as the current address result. -> See [Address.PoiAddress]
     */
    private fun selectPoi(poi: Poi) {
        // Meeting point and transport details start empty. They are filled in only through
        // OnMeetingPointResult after Validate opens the picker.
        val address = Address.PoiAddress(poi.id, null, null, null)
        state = state.copy(addressResult = address)
        stateLiveData.value = uiMapper.toUiModel(state)
    }

    /**
     * Immutable snapshot. pois and userAddresses are the only sources for marker lookups, so
     * results outside them cannot be shown as markers.
     */
    data class State(
        val addressResult: Address? = null,
        val showMyLocation: Boolean = false,
        val pois: List<Poi> = listOf(),
        val eventPoiDisplayRadius: Radius? = null,
        val userAddresses: List<UserAddress> = listOf(),
        val userLocation: Coordinates? = null,
        val pointerLocation: Coordinates? = null,
        val isLoading: Boolean = false
    ) {
        /**
         * Returns the first address whose id value matches, or null if the list is empty or
         * nothing matches.
         */
        fun findUserAddress(id: String): UserAddress? {
            return userAddresses.firstOrNull { address ->
                address.id.value == id
            }
        }

        /**
         * Matches either the POI's id or any of its meeting point ids, and returns the first POI
         * in list order that fits.
         */
        fun findPoi(id: String): Poi? {
            return pois.firstOrNull { poi ->
                poi.id == id || poi.meetingPoints.any { meetingPoint -> meetingPoint.id == id }
            }
        }
    }

    /**
     * Dagger assisted factory: the caller supplies only JalnoFenNavArgs, and the constructor's
     * other parameters are injected.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(args: JalnoFenNavArgs): JalnoFenViewModel
    }
}
