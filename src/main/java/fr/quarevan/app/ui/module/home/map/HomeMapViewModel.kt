package fr.quarevan.app.ui.module.home.map

import address.CheckIfAddressIsInIleDeFranceInteractor
import address.GetEventPoiDisplayRadiusInteractor
import address.GetOrderAddressInteractor
import address.GetUserAddressesInteractor
import address.ValidateAddressInteractor

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import brand.AppBrand

import brandrules.hasIleDeFranceRestriction

import datetime.DateTimePickerArgs

import distance.Distance

import errors.ErrorMapper
import errors.ErrorUiModel

import event.Event

import flowresult.toFlow

import focus.MeetingPointFocus

import fr.quarevan.app.business.entity.Address
import fr.quarevan.app.business.entity.AddressDisplayContext
import fr.quarevan.app.business.entity.Coordinates
import fr.quarevan.app.business.entity.OrderAddress
import app.booking2.OrderCart
import fr.quarevan.app.business.entity.Place
import app.booking2.Poi
import app.booking2.Taxi
import app.booking2.User
import app.booking2.UserAddress
import fr.quarevan.app.business.entity.BriroTec
import fr.quarevan.app.business.entity.findRideEstimate
import fr.quarevan.app.business.order.CreatePreOrderInteractor
import fr.quarevan.app.business.order.GetOrderCartStateInteractor
import fr.quarevan.app.business.order.GetTaxiOperatorCityInteractor
import fr.quarevan.app.business.order.UpdateOrderCartInteractor
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs

import home.HomeMapUiState
import home.HomeState
import home.SearchAddressDestination

import homemap.VisibleRegionUiModel

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import livedata.sendEvent

import app.logging.Logger2

import logtag.logTag

import mapcamera.HomeMapAddressUiMapper
import mapcamera.MapCameraUpdate

import mappoi.DisplayingMapPoi

import app.account.NetworkMonitor

import navigation.HomeNavigationSharedViewModel

import orchestrator.HomeStateOrchestratorViewModel

import outcome.orDefault

import poi.GetPoisInteractor

import preorder.PreOrderSubmitter

import streetnumber.StreetNumberHandler
import streetnumber.StreetNumberRequest
import streetnumber.StreetNumberResult

import taxi.ObserveTaxisInAreaInteractor

import user.GetCurrentUserInteractor

import waiting.WaitingOptionResultSharedViewModel

import brirotec.GetWaitingOptionsInteractor
import brirotec.IsBriroTecEnabledInteractor

import waitingresult.BriroTecResultHandler

import zoom.ZoomLevel

/**
 * Keeps a private State snapshot that is replaced by copies. Changes that affect the map end with
 * refreshMapState, which publishes a new uiState.
 */
class HomeMapViewModel(
    briroTecResultHandler: BriroTecResultHandler,
    private val appBrand: AppBrand,
    private val getCurrentUser: GetCurrentUserInteractor,
    private val getOrderCartState: GetOrderCartStateInteractor,
    private val logger: Logger2,
    private val updateOrderCart: UpdateOrderCartInteractor,
    private val getPois: GetPoisInteractor,
    private val getUserAddresses: GetUserAddressesInteractor,
    private val observeTaxisInAreaInteractor: ObserveTaxisInAreaInteractor,
    private val createPreOrder: CreatePreOrderInteractor,
    private val getTaxiOperatorCity: GetTaxiOperatorCityInteractor,
    private val checkIfAddressIsInIleDeFrance: CheckIfAddressIsInIleDeFranceInteractor,
    private val isBriroTecEnabled: IsBriroTecEnabledInteractor,
    private val getWaitingOptions: GetWaitingOptionsInteractor,
    private val uiMapper: HomeMapUiMapper,
    private val homeMapAddressUiMapper: HomeMapAddressUiMapper,
    private val errorMapper: ErrorMapper,
    private val getOrderAddress: GetOrderAddressInteractor,
    private val monitor: NetworkMonitor,
    private val resources: Resources,
    private val streetNumberHandler: StreetNumberHandler,
    private val validateAddressInteractor: ValidateAddressInteractor,
    private val getEventPoiDisplayRadius: GetEventPoiDisplayRadiusInteractor,
    private val displayingMapPoi: DisplayingMapPoi,
    private val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
    private val homeNavigationSharedViewModel: HomeNavigationSharedViewModel,
    briroTecResultSharedViewModel: WaitingOptionResultSharedViewModel,
) : BaseViewModel<MapEvent, HomeMapNavigator.MapAction>(logger) {

    // Only the three shared view models are given per instance.
    interface Factory {
        fun create(
            homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
            homeNavigationSharedViewModel: HomeNavigationSharedViewModel,
            briroTecResultSharedViewModel: WaitingOptionResultSharedViewModel,
        ): HomeMapViewModel
    }

    // Starts in PRE_ORDER with no cart. Most actions are ignored until the first cart emission is
    // stored.
    private var state = State(
        user = null,
        orderAddresses = null,
        homeState = HomeState.PRE_ORDER,
        pois = emptyList(),
        allUserAddresses = emptyList(),
        taxis = emptyList(),
        minimumTaxisEta = null,
        cart = null,
        currentCity = null,
        pendingPickUpAddressUpdateWaitingForMeetingPoint = null,
        pendingPickUpAddressUpdateWaitingForDropOffAddress = null,
        pendingPickUpAddressUpdateWaitingForBriroTec = null,
        isDefaultZoom = false,
        eventPoiDisplayRadius = null,
    )

    // The three pending pick-up fields hold an address already chosen but not yet applied to the
    // cart, while the missing meeting point, drop-off address or waiting option is awaited.
    data class State(
        val user: User?,
        val orderAddresses: MapContent.Route?,
        val homeState: HomeState,
        val pois: List<Poi>,
        val allUserAddresses: List<UserAddress>,
        val taxis: List<Taxi>,
        val minimumTaxisEta: Duration?,
        val cart: OrderCart?,
        val currentCity: GetTaxiOperatorCityInteractor.Response?,
        val pendingPickUpAddressUpdateWaitingForMeetingPoint: Address.WithMeetingPoints?,
        val pendingPickUpAddressUpdateWaitingForDropOffAddress: Address?,
        val pendingPickUpAddressUpdateWaitingForBriroTec: Address?,
        val isDefaultZoom: Boolean,
        val eventPoiDisplayRadius: Distance?,
    )

    private val mutableUiState = MutableStateFlow<HomeMapUiState>(HomeMapUiState.Content())
    val uiState: StateFlow<HomeMapUiState> = mutableUiState.asStateFlow()

    private val mutableMapFocusEvent = MutableLiveData<Event<MeetingPointFocus>>()
    val mapFocusEvent: MutableLiveData<Event<MeetingPointFocus>> = mutableMapFocusEvent

    private val mutableRouteEvent = MutableLiveData<Event<MeetingPointFocus>>()
    val routeEvent: MutableLiveData<Event<MeetingPointFocus>> = mutableRouteEvent

    private val mutableUpdatingAddress = MutableLiveData<Boolean>()
    val updatingAddress: MutableLiveData<Boolean> = mutableUpdatingAddress

    private val mutableErrorEvent = MutableLiveData<Event<ErrorUiModel>>()
    val errorEvent: MutableLiveData<Event<ErrorUiModel>> = mutableErrorEvent

    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: MutableLiveData<Event<Unit>> = mutableResetEvent

    private val mutableDateTimeEvent = MutableLiveData<Event<DateTimePickerArgs>>()
    val dateTimeEvent: MutableLiveData<Event<DateTimePickerArgs>> = mutableDateTimeEvent

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: MutableLiveData<Event<String>> = mutableErrorMessage

    private val streetNumberState = MutableSharedFlow<Any>()
    val streetNumberUpdates: SharedFlow<Any> = streetNumberState.asSharedFlow()

    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: MutableLiveData<Event<String>> = mutableMessage

    private val mutableWarningMessage = MutableLiveData<Event<String>>()
    val warningMessage: MutableLiveData<Event<String>> = mutableWarningMessage

    private val mutableOrderSubmitting = MutableLiveData<Boolean>()
    val orderSubmitting: MutableLiveData<Boolean> = mutableOrderSubmitting

    val streetNumberEvents = streetNumberHandler.events

    // Submission errors are mapped and sent on errorEvent. Every response also updates the credit
    // card flag on the orchestrator.
    private val preOrderSubmitter = PreOrderSubmitter(
        createPreOrder,
        updateOrderCart,
        { error -> mutableErrorEvent.sendEvent(errorMapper.map(error)) },
        ::handleCreditCardRequiredOnDispo,
    )

    // Null until the map reports a region. Taxi observation waits for the first one.
    private val mutableVisibleRegion = MutableStateFlow<VisibleRegionUiModel?>(null)

    private var addressUpdateJob: Job? = null
    private var addressObservationJob: Job? = null
    private var poiObservationJob: Job? = null
    private var taxiObservationJob: Job? = null

    init {
        briroTecResultHandler.observe(
            viewModelScope,
            briroTecResultSharedViewModel,
            ::onBriroTecChangedForAddressUpdate,
            null,
        )

        // These loads run one after another in a single coroutine. When the user cannot be
        // fetched, loadCurrentUser throws and the radius and user addresses are never loaded.
        viewModelScope.launch {
            loadCurrentUser()
            loadEventPoiDisplayRadius()
            loadAllUserAddresses()
        }
        taxiObservationJob?.cancel()
        // combine waits for both a cart and a first visible region. collectLatest cancels the
        // previous taxi stream whenever either changes, so only the latest cart and region feed
        // the taxi list.
        taxiObservationJob = viewModelScope.launch {
            combine(
                getOrderCartState().filterNotNull(),
                mutableVisibleRegion.filterNotNull(),
            ) { cart, visibleRegion -> cart to visibleRegion }
                .collectLatest { (cart, visibleRegion) ->
                    fetchTaxisInArea(cart, visibleRegion).collect { response ->
                        state = state.copy(taxis = response.taxis, minimumTaxisEta = response.minimumEta)
                        refreshMapState()
                    }
                }
        }
        poiObservationJob?.cancel()
        poiObservationJob = viewModelScope.launch {
            // POIs reload only when the cart's location changes, not on every cart update. A load
            // still running for an older location is cancelled.
            getOrderCartState()
                .filterNotNull()
                .map { it.location }
                .distinctUntilChanged()
                .collectLatest { location -> loadPois(location) }
        }
        addressObservationJob?.cancel()
        addressObservationJob = viewModelScope.launch {
            // The route is rebuilt on every cart emission, but only while the home state displays
            // it. Otherwise it is cleared.
            getOrderCartState().filterNotNull().collect { cart ->
                state = state.copy(
                    cart = cart,
                    orderAddresses = if (state.homeState.displaysRoute) computeRouteInfo(cart) else null,
                )
                refreshMapState()
            }
        }
    }

    // Does nothing unless a pick-up address is waiting for a waiting option.
    private fun onBriroTecChangedForAddressUpdate(briroTec: BriroTec) {
        val pendingPickUpAddress = state.pendingPickUpAddressUpdateWaitingForBriroTec
        if (pendingPickUpAddress != null) {
            val orderAddress = pendingPickUpAddress.toOrderAddress()
            viewModelScope.launch {
                val selection = fetchOrderAddress(orderAddress) ?: return@launch
                updatePickUpAddress(selection, orderAddress, briroTec)
            }
        }
    }

    // A failed pre-order counts as no credit card being required.
    private fun handleCreditCardRequiredOnDispo(response: CreatePreOrderInteractor.Response) {
        homeStateOrchestratorViewModel.isCreditCardRequiredOnDispo = when (response) {
            is CreatePreOrderInteractor.Response.Success -> response.preOrder.isCreditCardRequiredOnDispo
            is CreatePreOrderInteractor.Response.Failure -> false
        }
    }

    // The radius stays null when the interactor fails.
    private suspend fun loadEventPoiDisplayRadius() {
        state = state.copy(
            eventPoiDisplayRadius = getEventPoiDisplayRadius(Unit)
                .rightOrNull()
                ?.let { Distance(it.radius) }
        )
    }

    private suspend fun loadAllUserAddresses() {
        state = state.copy(allUserAddresses = fetchUserAddresses())
        refreshMapState()
    }

    // Throws when the current user cannot be fetched.
    private suspend fun loadCurrentUser() {
        state = state.copy(
            user = requireNotNull(getCurrentUser(Unit).rightOrNull()).user
        )
    }

    // Without a pick-up address or a vehicle this returns a flow that emits nothing, so the taxis
    // held in state are left as they were.
    private suspend fun fetchTaxisInArea(
        cart: OrderCart,
        visibleRegion: VisibleRegionUiModel,
    ): Flow<ObserveTaxisInAreaInteractor.Response> {
        val origin = cart.pickUpAddress ?: return emptyFlow()
        val vehicle = cart.vehicle ?: return emptyFlow()
        val center = origin.coordinates
        val area = uiMapper.addressAreaMapper.map(origin)
        val farLeft = visibleRegion.farLeft
        val nearLeft = visibleRegion.nearLeft
        // Each midpoint is the average of two corners. For example, farLeft (48.90, 2.30) and
        // nearLeft (48.80, 2.30) give (48.85, 2.30).
        val leftMiddle = Coordinates(
            (farLeft.latitude + nearLeft.latitude) / 2,
            (farLeft.longitude + nearLeft.longitude) / 2,
        )
        val farRight = visibleRegion.farRight
        val nearRight = visibleRegion.nearRight
        val rightMiddle = Coordinates(
            (farRight.latitude + nearRight.latitude) / 2,
            (farRight.longitude + nearRight.longitude) / 2,
        )
        val topMiddle = Coordinates(
            (farLeft.latitude + farRight.latitude) / 2,
            (farLeft.longitude + farRight.longitude) / 2,
        )
        val bottomMiddle = Coordinates(
            (nearLeft.latitude + nearRight.latitude) / 2,
            (nearLeft.longitude + nearRight.longitude) / 2,
        )
        val distanceCalculator = uiMapper.distanceCalculator
        // Largest of the visible region's width and height
        val visibleDiameter = maxOf(
            distanceCalculator.distanceBetween(leftMiddle, rightMiddle),
            distanceCalculator.distanceBetween(topMiddle, bottomMiddle),
        )
        // Taxis are requested around the pick-up coordinates. Only the diameter comes from the
        // visible region.
        val request = ObserveTaxisInAreaInteractor.Request(
            center,
            area,
            visibleDiameter,
            vehicle,
            cart.taxiOperator,
        )
        return observeTaxisInAreaInteractor(request).toFlow()
    }

    // Always false in RECAP. In PRE_ORDER it is true only when the Ile-de-France check succeeds
    // and says yes; a missing address or a failed check gives false.
    private suspend fun updateOrderSubmitting(cart: OrderCart) {
        val liveData = mutableOrderSubmitting
        val isInIleDeFrance = when (state.homeState) {
            HomeState.RECAP -> false
            HomeState.PRE_ORDER -> checkAddressInIleDeFrance(cart.pickUpAddress) ?: false
        }
        liveData.value = isInIleDeFrance
    }

    // A cart with an Unknown location searches POIs everywhere. A known location with no resolved
    // city yields no POIs, and a failed lookup yields an empty list. The city is stored even when
    // null, replacing the previous one.
    private suspend fun loadPois(location: OrderCart.Location) {
        val city = getTaxiOperatorCity(GetTaxiOperatorCityInteractor.Request(location)).rightOrNull()
        state = state.copy(currentCity = city)
        val area = if (location is OrderCart.Location.Unknown) {
            GetPoisInteractor.Request.Filter.Area.Everywhere
        } else {
            city?.city?.let { GetPoisInteractor.Request.Filter.Area.City(it.id) }
        }
        val pois = when (area) {
            null -> emptyList()
            else -> getPois(
                GetPoisInteractor.Request(
                    GetPoisInteractor.Request.Filter(
                        listOf(
                            Poi.Type.AIRPORT,
                            Poi.Type.TRAIN_STATION,
                            Poi.Type.EVENT,
                        ),
                        area,
                    ),
                    null,
                )
            )
                .rightOrNull()
                ?.pois ?: emptyList()
        }
        state = state.copy(pois = pois)
        refreshMapState()
    }

    // A null address type throws. A failed address lookup drops the selection silently.
    private suspend fun handleAddressSelection(place: Place, addressType: StreetNumberRequest.AddressType?) {
        val orderAddress = OrderAddress.FromPlace(place)
        val selection = fetchOrderAddress(orderAddress) ?: return
        when (addressType) {
            StreetNumberRequest.AddressType.PICK_UP -> updatePickUpAddress(selection, orderAddress, null)
            StreetNumberRequest.AddressType.DROP_OFF -> updateDropOffAddress(selection, orderAddress)
            else -> throw IllegalStateException("We cannot have null addressType in this screen.")
        }
    }

    // Ignored until the cart has been received.
    private suspend fun updateDropOffAddress(selection: OrderCart.AddressSelection, orderAddress: OrderAddress) {
        val cart = state.cart ?: return
        var updatedCart = cart.copy(dropOffAddressSelection = selection)
        val displayContext = AddressDisplayContext.None
        val addressUpdates = arrayListOf<UpdateOrderCartInteractor.Update>(
            UpdateOrderCartInteractor.Update.DropOffAddress(orderAddress, displayContext)
        )
        // A pick up address waiting for a drop off address is sent along with it
        val pendingPickUpAddress = state.pendingPickUpAddressUpdateWaitingForDropOffAddress
        if (pendingPickUpAddress != null) {
            val pickUpSelection = OrderCart.AddressSelection(pendingPickUpAddress, displayContext)
            updatedCart = updatedCart.copy(pickUpAddressSelection = pickUpSelection)
            addressUpdates.add(
                UpdateOrderCartInteractor.Update.PickUpAddress(pendingPickUpAddress.toOrderAddress(), displayContext)
            )
            state = state.copy(pendingPickUpAddressUpdateWaitingForDropOffAddress = null)
        }

        updateOrderAddress(addressUpdates, updatedCart) {}
    }

    // Checks run in a fixed order. A restricted immediate pick-up with the waiting option feature
    // off is refused outright. Next, a missing meeting point parks the address until one is
    // picked. Next, a missing waiting option parks it until one is chosen. Only then is the cart
    // updated. Each parked path comes back here with the missing piece filled in.
    private suspend fun updatePickUpAddress(
        selection: OrderCart.AddressSelection,
        orderAddress: OrderAddress,
        briroTec: BriroTec?,
    ) {
        val cart = state.cart ?: return
        val address = selection.address
        // A meeting point is only needed for an address with meeting points that has none selected
        // yet.
        val needMeetingPoint = address is Address.WithMeetingPoints && address.selectedMeetingPoint == null
        val schedule = cart.schedule
        val briroTecEnabled =
            isBriroTecEnabled(Unit).rightOrNull() is IsBriroTecEnabledInteractor.Response.Enabled
        val requiresBriroTec = address.isRestricted() &&
            cart.schedule is OrderCart.Schedule.Immediate &&
            hasIleDeFranceRestriction(appBrand)
        // Without the waiting option feature, a restricted immediate pick-up cannot be completed,
        // so it is refused here.
        if (requiresBriroTec && !briroTecEnabled) {
            mutableErrorMessage.sendEvent(uiMapper.resources.getString(2132017383))
            return
        }
        when {
            // A missing meeting point is only handled when the cart has a schedule. Without one,
            // the address falls through to the branches below.
            needMeetingPoint && schedule != null -> {
                // The address needs a meeting point: center the map on it
                require(address is Address.WithMeetingPoints)
                state = state.copy(
                    pendingPickUpAddressUpdateWaitingForMeetingPoint = address
                )
                mutableRouteEvent.sendEvent(
                    uiMapper.toMeetingPointFocus(
                        address.poi.id,
                        schedule,
                        address,
                        false,
                        true,
                    )
                )
            }

            // This repeats the requiresBriroTec test, adding that no option was given yet and
            // the feature is on. The address waits in state until
            // onBriroTecChangedForAddressUpdate calls back with a non-null option, so this
            // branch is skipped on the second pass. The require throws for a restricted address
            // that has no meeting points.
            briroTec == null && briroTecEnabled && address.isRestricted() &&
                cart.schedule is OrderCart.Schedule.Immediate && hasIleDeFranceRestriction(appBrand) -> {
                require(address is Address.WithMeetingPoints)
                viewModelScope.launch {
                    state = state.copy(pendingPickUpAddressUpdateWaitingForBriroTec = address)
                }
            }

            else -> {
                // Both pending pick-up fields are cleared once the address is applied.
                state = state.copy(
                    pendingPickUpAddressUpdateWaitingForMeetingPoint = null,
                    pendingPickUpAddressUpdateWaitingForBriroTec = null,
                )
                val updatedCart = cart.copy(
                    pickUpAddressSelection = selection,
                    briroTec = briroTec,
                )
                val addressUpdates = ArrayList<UpdateOrderCartInteractor.Update>()
                // The waiting option update goes first and is sent even when null.
                addressUpdates.add(UpdateOrderCartInteractor.Update.BriroTec(briroTec))
                addressUpdates.add(
                    UpdateOrderCartInteractor.Update.PickUpAddress(orderAddress, AddressDisplayContext.None)
                )
                updateOrderAddress(addressUpdates, updatedCart) {}
            }
        }
    }

    // Null when there is no address or the check fails.
    private suspend fun checkAddressInIleDeFrance(address: Address?): Boolean? {
        if (address == null) return null
        return checkIfAddressIsInIleDeFrance(address).fold({ null }, { it.isInIleDeFrance })
    }

    private suspend fun fetchUserAddresses(): List<UserAddress> {
        return getUserAddresses(GetUserAddressesInteractor.Request.ALL)
            .map { it.addresses }
            .orDefault(emptyList())
    }

    // When the home state hides markers, both marker sets are empty, but the route is still passed
    // on.
    private fun refreshMapState() {
        val markers: Set<MapMarkerUiModel>
        val taxiMarkers: Set<MapMarkerUiModel>
        if (state.homeState.displaysMarkers) {
            val pickUpCoordinates = state.cart?.pickUpAddress?.place?.coordinates
            // POIs are filtered against the pick-up coordinates and the event display radius.
            // Either may be null.
            val displayedPois = displayingMapPoi.poisToDisplay(
                pickUpCoordinates,
                state.eventPoiDisplayRadius,
                state.pois,
            )
            // Icons are picked by the enum's declaration order. Reordering Poi.Type entries swaps
            // icons, and a type past the fourth throws.
            val poiMarkers = displayedPois.map { poi ->
                val icon = when (poi.type.ordinal) {
                    0 -> 2131232422
                    1 -> 2131232429
                    2 -> 2131232423
                    3 -> 2131232427
                    else -> error("Cannot create a poi marker with unknown type $poi")
                }
                MapMarkerUiModel.Poi(poi.id, poi.place.coordinates, MapMarkerUiModel.Icon.Resource(icon))
            }.toSet()
            // The first matching test picks the icon, so home wins over work and work wins over
            // account.
            val userAddressMarkers = state.allUserAddresses.map { userAddress ->
                val icon = when {
                    userAddress.isHome() -> 2131232425
                    userAddress.isWork() -> 2131232430
                    userAddress.type == UserAddress.Type.ACCOUNT -> 2131232421
                    else -> 2131232424
                }
                MapMarkerUiModel.UserAddress(
                    userAddress.id,
                    userAddress.place.coordinates,
                    MapMarkerUiModel.Icon.Resource(icon),
                    userAddress.id,
                )
            }
            // Markers are kept in a set, so equal markers collapse into one.
            markers = poiMarkers + userAddressMarkers.toSet()
            taxiMarkers = state.taxis.map { taxi ->
                val id = taxi.id
                // Every taxi in state must have coordinates, otherwise this throws and the map is
                // not refreshed.
                val coordinates = requireNotNull(taxi.coordinates)
                // The angle comes from the id hash, so a taxi keeps the same rotation across
                // refreshes. Kotlin's % keeps the sign of the hash, so the value lies between -360
                // and 360, exclusive.
                MapMarkerUiModel.Taxi(id, coordinates, id.hashCode() % 360f)
            }.toSet()
        } else {
            markers = emptySet()
            taxiMarkers = markers
        }
        val mapContent = MapContent(markers, taxiMarkers, state.orderAddresses)
        // The second argument is the inverse of isDefaultZoom.
        mutableUiState.value = HomeMapUiState.Content(mapContent, !state.isDefaultZoom, state.minimumTaxisEta)
    }

    private suspend fun fetchOrderAddress(orderAddress: OrderAddress): OrderCart.AddressSelection? {
        val address = getOrderAddress(GetOrderAddressInteractor.Request(orderAddress))
            .rightOrNull()
            ?.address
        return if (address != null) OrderCart.AddressSelection(address, AddressDisplayContext.None) else null
    }

    // Going back from RECAP to PRE_ORDER sends the reset event before the state changes. The
    // submitting flag is then recomputed asynchronously.
    private fun changeHomeState(homeState: HomeState) {
        val cart = state.cart
        if (state.homeState == HomeState.RECAP && homeState == HomeState.PRE_ORDER) {
            mutableResetEvent.sendEvent(Unit)
        }
        state = state.copy(
            orderAddresses = if (homeState.displaysRoute && cart != null) computeRouteInfo(cart) else null,
            homeState = homeState,
        )
        refreshMapState()
        if (cart != null) viewModelScope.launch {
            updateOrderSubmitting(cart)
        }
    }

    private fun openSearchAddress(isPickUp: Boolean) {
        val currentState = state
        val cart = currentState.cart
        val address = if (isPickUp) cart?.pickUpAddress else cart?.dropOffAddress
        val selectionContext = SearchAddressNavArgs.SelectionContext(
            !isPickUp,
            false,
            true,
            cart?.schedule is OrderCart.Schedule.Immediate,
        )
        val locationContext = SearchAddressNavArgs.LocationContext(
            address?.coordinates,
            currentState.currentCity?.city,
        )
        // The search hint is shown only for drop-off searches.
        val hintAttributes = if (isPickUp) {
            null
        } else {
            SearchAddressNavArgs.SearchHintAttributes(uiMapper.resources.getString(2132018349), false)
        }
        val args = SearchAddressNavArgs(address?.place, selectionContext, locationContext, hintAttributes)
        homeNavigationSharedViewModel.navigate(SearchAddressDestination(args))
    }

    // Acts only in RECAP when both route markers exist. It keeps the drop-off label position and
    // recomputes the pick-up time. A cart with no drop-off address clears the drop-off marker.
    private fun updateRouteInfo(cart: OrderCart) {
        val orderAddresses = state.orderAddresses
        val dropOffMarker = orderAddresses?.dropOff
        if (orderAddresses?.pickUp != null && dropOffMarker is MapMarkerUiModel.RouteMarker.DropOff) {
            if (state.homeState == HomeState.RECAP) {
                val updatedDropOffMarker = cart.dropOffAddress?.let {
                    uiMapper.toDropOffMarker(it, dropOffMarker.labelPosition, computePickUpTime())
                }
                state = state.copy(
                    orderAddresses = state.orderAddresses?.copy(dropOff = updatedDropOffMarker),
                )
                refreshMapState()
            }
        }
    }

    // Without a pick-up address there is no route. The drop-off marker is optional. Each label
    // position is computed relative to the other address.
    private fun computeRouteInfo(cart: OrderCart): MapContent.Route? {
        val pickUpLabelPosition = uiMapper.toLabelPosition(cart.pickUpAddress, cart.dropOffAddress)
        val dropOffLabelPosition = uiMapper.toLabelPosition(cart.dropOffAddress, cart.pickUpAddress)
        val pickUpMarker = cart.pickUpAddress?.let { uiMapper.toPickUpMarker(it, pickUpLabelPosition) }
        val dropOffMarker = cart.dropOffAddress?.let {
            uiMapper.toDropOffMarker(it, dropOffLabelPosition, computePickUpTime())
        }
        return if (pickUpMarker != null) MapContent.Route(pickUpMarker, dropOffMarker) else null
    }

    // Returns null when the cart has no ride estimate with an ETA, or has no schedule.
    private fun computePickUpTime(): ZonedDateTime? {
        val eta = findRideEstimate(state.cart)?.eta
        val cart = state.cart
        val schedule = cart?.schedule
        if (eta != null && schedule != null) {
            // A scheduled ride adds its delay to the pick up time
            val additionalTime = if (schedule is OrderCart.Schedule.Scheduled) {
                findRideEstimate(cart)?.scheduledDelay
            } else {
                null
            }
            // For example, a schedule date of 10:00 with a 15 minute ETA gives 10:15. A scheduled
            // ride with a 5 minute delay gives 10:20.
            val pickUpTime = schedule.date.toZonedDateTime().plus(eta)
            return if (additionalTime != null) pickUpTime.plus(additionalTime) else pickUpTime
        }
        return null
    }

    // Only the pick-up and drop-off addresses are compared. A call whose cart differs in anything
    // else, such as the waiting option alone, stops here and submits nothing.
    private suspend fun updateOrderAddress(
        addressUpdates: ArrayList<UpdateOrderCartInteractor.Update>,
        cart: OrderCart,
        onResult: (Boolean) -> Unit,
    ) {
        val currentCart = state.cart
        if (currentCart?.pickUpAddress == cart.pickUpAddress && currentCart?.dropOffAddress == cart.dropOffAddress) {
            logger.debug(logTag(), "updateOrderAddress : the addresses didn't change")
            return
        }

        mutableUpdatingAddress.value = true
        val pickUpAddress = cart.pickUpAddress
        // A failed check counts the same as an address outside Ile-de-France, because only a true
        // result passes. A cart with no pick-up address skips the check.
        if (checkAddressInIleDeFrance(pickUpAddress) != true && pickUpAddress != null) {
            mutableUpdatingAddress.value = false
            mutableWarningMessage.sendEvent(uiMapper.resources.getString(2132018843))
            return
        }
        preOrderSubmitter.submit(
            cart = cart,
            onSuccess = {
                mutableUpdatingAddress.value = false
                onResult(true)
            },
            updates = { addressUpdates },
            onFailure = {
                mutableUpdatingAddress.value = false
                onResult(false)
            },
            showCreditCardHeader = false,
        )
    }

    fun dispatchAction(action: MapEvent) {
        when (action) {
            is MapEvent.VisibleRegionChanged -> mutableVisibleRegion.value = action.visibleRegion

            is MapEvent.MarkerClicked -> viewModelScope.launch {
                // Only POI and user address markers resolve to a place. Any other marker, or an id
                // no longer in state, is ignored.
                val place = when (val marker = action.marker) {
                    is MapMarkerUiModel.Poi -> state.pois.firstOrNull { it.id == marker.id }?.place
                    is MapMarkerUiModel.UserAddress ->
                        state.allUserAddresses.firstOrNull { it.id == marker.id }?.place
                    else -> null
                } ?: return@launch
                // A marker click always sets the pick-up address.
                handleAddressSelection(place, StreetNumberRequest.AddressType.PICK_UP)
            }

            is MapEvent.UserAddressesChanged -> viewModelScope.launch {
                loadAllUserAddresses()
            }

            is MapEvent.UserChanged -> viewModelScope.launch {
                loadCurrentUser()
            }

            is MapEvent.HomeStateChanged -> changeHomeState(action.homeState)

            is MapEvent.RecapRequested -> if (!action.cancelled) {
                // isDefaultZoom is set before the state change, so the Content published by
                // refreshMapState already carries it.
                state = state.copy(isDefaultZoom = true)
                changeHomeState(HomeState.RECAP)
            } else {
                // Cancelling leaves the default zoom and focuses the camera on the pick-up
                // address, when there is one.
                state = state.copy(isDefaultZoom = false)
                mutableResetEvent.sendEvent(Unit)
                val pickUpAddress = state.cart?.pickUpAddress
                if (pickUpAddress != null) {
                    val marker = uiMapper.toPickUpMarker(pickUpAddress, uiMapper.toLabelPosition(pickUpAddress, null))
                    val location = pickUpAddress.coordinates
                    val zoomLevel = ZoomLevel.Radius(200f)
                    val cameraUpdate = MapCameraUpdate.Target.Location(location, zoomLevel, true)
                    mutableUiState.value = HomeMapUiState.PickUpFocused(marker, cameraUpdate, state.minimumTaxisEta)
                    mutableOrderSubmitting.value = false
                }
            }

            is MapEvent.PickUpClicked -> {
                val pickUpAddress = state.cart?.pickUpAddress
                val schedule = state.cart?.schedule
                if (pickUpAddress is Address.WithMeetingPoints && schedule != null) {
                    mutableMapFocusEvent.sendEvent(
                        uiMapper.toMeetingPointFocus(pickUpAddress.poi.id, schedule, pickUpAddress, true, false)
                    )
                } else {
                    openSearchAddress(true)
                }
            }

            is MapEvent.MeetingPointSelected -> {
                val meetingPoint = action.meetingPoint
                val cart = state.cart ?: return
                val pickUpAddress = cart.pickUpAddress as? Address.WithMeetingPoints ?: return
                val meetingPointId = meetingPoint.id
                val meetingPointDetails = uiMapper.toMeetingPointDetails(meetingPoint)
                // Resubmits only when the chosen meeting point or its details actually differ from
                // the current pick-up.
                if (pickUpAddress.selectedMeetingPoint?.id != meetingPointId ||
                    pickUpAddress.meetingPointDetails != meetingPointDetails
                ) {
                    val selectedMeetingPoint =
                        pickUpAddress.poi.meetingPoints.firstOrNull { it.id == meetingPointId } ?: return
                    val updatedAddress = pickUpAddress.copy(
                        selectedMeetingPoint = selectedMeetingPoint,
                        meetingPointDetails = meetingPointDetails,
                    )
                    val displayContext = AddressDisplayContext.MeetingPoint.Updated
                    val updatedCart = cart.copy(
                        pickUpAddressSelection = OrderCart.AddressSelection(updatedAddress, displayContext),
                    )
                    // The flag is raised before launching. Cancelling the previous job means only
                    // the latest meeting point choice reaches the cart.
                    mutableUpdatingAddress.value = true
                    addressUpdateJob?.cancel()
                    addressUpdateJob = viewModelScope.launch {
                        updateOrderAddress(
                            arrayListOf(
                                UpdateOrderCartInteractor.Update.PickUpAddress(
                                    updatedAddress.toOrderAddress(),
                                    displayContext,
                                )
                            ),
                            updatedCart,
                        ) {}
                    }
                }
            }

            is MapEvent.PendingMeetingPointSelected -> {
                val meetingPoint = action.meetingPoint
                // The pending address is stored with its meeting point first. The lookup then runs
                // updatePickUpAddress again, which either applies the address or parks it for a
                // waiting option.
                val pendingAddress = state.pendingPickUpAddressUpdateWaitingForMeetingPoint ?: return
                val selectedMeetingPoint =
                    pendingAddress.poi.meetingPoints.firstOrNull { it.id == meetingPoint.id } ?: return
                val updatedAddress = pendingAddress.copy(
                    selectedMeetingPoint = selectedMeetingPoint,
                    meetingPointDetails = uiMapper.toMeetingPointDetails(meetingPoint),
                )
                state = state.copy(pendingPickUpAddressUpdateWaitingForMeetingPoint = updatedAddress)
                val orderAddress = OrderAddress.WithMeetingPoint(
                    updatedAddress.poi.id,
                    updatedAddress.selectedMeetingPoint?.id,
                    updatedAddress.meetingPointDetails,
                )
                viewModelScope.launch {
                    val selection = fetchOrderAddress(orderAddress) ?: return@launch
                    updatePickUpAddress(selection, orderAddress, null)
                }
            }

            is MapEvent.PickUpTimeClicked -> {
                // Without a computable pick-up time, the drop-off search opens instead of the
                // picker.
                val pickUpTime = computePickUpTime()
                val dropOffAddress = state.cart?.dropOffAddress
                if (pickUpTime != null) {
                    state.cart?.let { updateRouteInfo(it) }
                    val label = when (dropOffAddress) {
                        is Address.Geocoded -> dropOffAddress.place.city
                        is Address.WithMeetingPoints -> dropOffAddress.poi.city
                        is Address.Favorite -> dropOffAddress.userAddress.place.city
                        null -> null
                    }
                    // An empty label is used when the drop-off address has no city.
                    mutableDateTimeEvent.sendEvent(DateTimePickerArgs(label ?: "", pickUpTime))
                } else {
                    openSearchAddress(false)
                }
            }

            is MapEvent.DropOffAddressSelected -> {
                val orderAddress = action.orderAddress
                viewModelScope.launch {
                    val selection = fetchOrderAddress(orderAddress) ?: return@launch
                    updateDropOffAddress(selection, orderAddress)
                }
            }

            is MapEvent.PickUpAddressSelected -> {
                val orderAddress = action.orderAddress
                viewModelScope.launch {
                    val selection = fetchOrderAddress(orderAddress) ?: return@launch
                    updatePickUpAddress(selection, orderAddress, null)
                }
            }

            is MapEvent.PickUpSearchClicked -> openSearchAddress(true)

            is MapEvent.DropOffSearchClicked -> openSearchAddress(false)

            is MapEvent.DropOffSearchCancelled ->
                state = state.copy(pendingPickUpAddressUpdateWaitingForDropOffAddress = null)

            is MapEvent.BackClicked -> homeStateOrchestratorViewModel.dispatch(
                HomeStateOrchestratorViewModel.Action.Navigation.Back
            )

            MapEvent.DropOffFieldClicked -> openSearchAddress(false)

            is MapEvent.StreetNumberResolved -> when (val result = action.result) {
                is StreetNumberResult.Validated -> viewModelScope.launch {
                    handleAddressSelection(result.place, result.addressType)
                }

                is StreetNumberResult.Updated -> {
                    // An Updated result must carry a request with a place, otherwise this throws.
                    val request = requireNotNull(result.request as? StreetNumberRequest.WithPlace)
                    viewModelScope.launch {
                        handleAddressSelection(request.place, request.addressType)
                    }
                }
            }
        }
    }
}
