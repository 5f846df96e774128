/*
 * Drives the home map: it watches the order cart and the visible map region, loads the user, their
 * saved addresses and the operator's city, and turns all of it into map markers published through
 * uiState. Every loader replaces the single immutable State by copy and then calls
 * refreshMapState, which rebuilds the whole map content from that state. Map events enter through
 * dispatchAction, which updates the region, opens address search, changes the booking step or
 * launches cart updates. Address changes go through updateOrderAddress, which checks the pick-up
 * region, sends the requests to the cart, asks for pre-order availability and records the outcome.
 * LiveData flags and one-shot events report progress, warnings and errors to the screen.
 */
package fr.quarevan.app.ui.module.home.map

import app.address5.IsInIleDeFranceUseCase as CheckIfAddressIsInIleDeFranceInteractor
import app.address5.GetUserAddressesUseCase as GetUserAddressesInteractor

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import brand.AppBrand

import app.errors2.ErrorMessageMapper as ErrorMapper
import app.errors2.GenericErrorUiModel as ErrorUiModel

import event.Event

import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.OrderCart
import app.booking2.Place2
import app.booking2.Poi
import app.booking2.Taxi
import app.booking2.User
import app.booking2.UserAddress
import app.booking2.BriroTec
import app.booking.preorder.PreOrderAvailabilityInteractor as CreatePreOrderInteractor
import app.booking.preorder.OrderCartVehicleInjector as GetOrderCartStateInteractor
import app.booking.preorder.CityByOperator as GetTaxiOperatorCityInteractor
import app.booking.preorder.CartProcessor as UpdateOrderCartInteractor
import app.booking.preorder.checkRequest

import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs

import home.HomeMapUiState
import app.home.ActionHomeToSearchAddress as SearchAddressDestination
import app.home.BookingStep as HomeState

import homemap.MapVisibleRegionUiModel as VisibleRegionUiModel

import java.time.Duration

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import livedata.postEvent as sendEvent

import app.logging.Logger2

import address.PickUpMapper as HomeMapAddressUiMapper

import app.account.NetworkMonitor

import booking.viewmodel.BookingsNavigationViewModel as HomeNavigationSharedViewModel

import app.home.state.HomeStateViewModel as HomeStateOrchestratorViewModel

import app.adaptation.TaxiOptionsUseCase as ObserveTaxisInAreaInteractor

import account.update.CurrentUserUseCase as GetCurrentUserInteractor

import app.brirotec.BriroTecViewModel as WaitingOptionResultSharedViewModel

import app.factory.repository.IsBriroTecEnabled as IsBriroTecEnabledInteractor

import app.geo.DistanceComputer
import fr.quarevan.app.ui.module.home.map.Markers as MapContent
import fr.quarevan.app.ui.module.home.map.MapMarker as MapMarkerUiModel

/**
 * The two shared view models kept as properties let this map ask for a step decision and for
 * navigation through instances the caller shares with other screens.
 */
class HomeMapViewModel(
    private val appBrand: AppBrand,
    private val getCurrentUser: GetCurrentUserInteractor,
    private val getOrderCartState: GetOrderCartStateInteractor,
    private val logger: Logger2,
    private val updateOrderCart: UpdateOrderCartInteractor,
    private val getUserAddresses: GetUserAddressesInteractor,
    private val observeTaxisInAreaInteractor: ObserveTaxisInAreaInteractor,
    private val createPreOrder: CreatePreOrderInteractor,
    private val getTaxiOperatorCity: GetTaxiOperatorCityInteractor,
    private val checkIfAddressIsInIleDeFrance: CheckIfAddressIsInIleDeFranceInteractor,
    private val isBriroTecEnabled: IsBriroTecEnabledInteractor,
    private val homeMapAddressUiMapper: HomeMapAddressUiMapper,
    private val errorMapper: ErrorMapper,
    private val monitor: NetworkMonitor,
    private val resources: Resources,
    private val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
    private val homeNavigationSharedViewModel: HomeNavigationSharedViewModel,
    briroTecResultSharedViewModel: WaitingOptionResultSharedViewModel,
) : ViewModel() {

    /**
     * The caller supplies the three shared view models; the remaining dependencies come from
     * whoever implements this factory.
     */
    interface Factory {
        fun create(
            homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
            homeNavigationSharedViewModel: HomeNavigationSharedViewModel,
            briroTecResultSharedViewModel: WaitingOptionResultSharedViewModel,
        ): HomeMapViewModel
    }

    /**
     * Starts in the pre-order step with nothing loaded and isDefaultZoom false, so refreshMapState
     * passes true as the second Content argument until that flag changes.
     */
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
        pendingPickUpAddressUpdateWaitingForDropOffAddress = null,
        isDefaultZoom = false,
    )

    // The pending pick-up field holds an address already chosen but not yet applied to the cart,
    // while the missing drop-off address is awaited.
    data class State(
        val user: User?,
        val orderAddresses: MapContent.OrderAddressesUiModel?,
        val homeState: HomeState,
        val pois: List<Poi>,
        val allUserAddresses: List<UserAddress>,
        val taxis: List<Taxi>,
        val minimumTaxisEta: Duration?,
        val cart: OrderCart?,
        val currentCity: GetTaxiOperatorCityInteractor.Response?,
        val pendingPickUpAddressUpdateWaitingForDropOffAddress: Favorite?,
        val isDefaultZoom: Boolean,
    )

    /**
     * Starts as an empty Content so collectors get a value before anything loads; each
     * refreshMapState call replaces it wholesale.
     */
    private val mutableUiState = MutableStateFlow<HomeMapUiState>(HomeMapUiState.Content())
    val uiState: StateFlow<HomeMapUiState> = mutableUiState.asStateFlow()

    /**
     * True while updateOrderAddress works on a change, and set back to false on each return after
     * it was set.
     */
    private val mutableUpdatingAddress = MutableLiveData<Boolean>()
    val updatingAddress: MutableLiveData<Boolean> = mutableUpdatingAddress

    /**
     * Receives the error mapped by errorMapper when the pre-order request fails.
     */
    private val mutableErrorEvent = MutableLiveData<Event<ErrorUiModel>>()
    val errorEvent: MutableLiveData<Event<ErrorUiModel>> = mutableErrorEvent

    /**
     * Fires when the step goes from recap back to pre-order.
     */
    private val mutableResetEvent = MutableLiveData<Event<Unit>>()
    val resetEvent: MutableLiveData<Event<Unit>> = mutableResetEvent

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: MutableLiveData<Event<String>> = mutableErrorMessage

    /**
     * Carries the message shown when a pick-up is outside the checked region or when the check
     * itself fails.
     */
    private val mutableWarningMessage = MutableLiveData<Event<String>>()
    val warningMessage: MutableLiveData<Event<String>> = mutableWarningMessage

    /**
     * Set by updateOrderSubmitting to the region check of the cart's pick-up: false in recap, and
     * false too when the pick-up is missing or the check fails.
     */
    private val mutableOrderSubmitting = MutableLiveData<Boolean>()
    val orderSubmitting: MutableLiveData<Boolean> = mutableOrderSubmitting

    /**
     * Null until the map reports its first region; filterNotNull keeps the taxi search from
     * running before then.
     */
    private val mutableVisibleRegion = MutableStateFlow<VisibleRegionUiModel?>(null)

    /**
     * One instance, reused by every taxi search.
     */
    private val distanceCalculator = DistanceComputer()

    /**
     * Held so a newer pick-up choice can cancel an older one that is still running.
     */
    private var addressUpdateJob: Job? = null
    /**
     * The observation jobs run in viewModelScope and are cancelled with it when the view model is
     * cleared.
     */
    private var addressObservationJob: Job? = null
    private var cityObservationJob: Job? = null
    private var taxiObservationJob: Job? = null

    init {
        // These loads run one after another in a single coroutine. When the user cannot be
        // fetched, loadCurrentUser keeps the state's user and the user addresses still load.
        viewModelScope.launch {
            loadCurrentUser()
            loadAllUserAddresses()
        }
        taxiObservationJob?.cancel()
        taxiObservationJob = viewModelScope.launch {
            // combine emits once both the cart and a region exist, then on every change of either;
            // collectLatest cancels the running taxi flow so only the newest pair is searched.
            // Example: panning the map emits a new region, which stops the previous search and
            // starts one with the same cart.
            combine(
                getOrderCartState.orderFlow,
                mutableVisibleRegion.filterNotNull(),
            ) { cart, visibleRegion -> cart to visibleRegion }
                .collectLatest { (cart, visibleRegion) ->
                    fetchTaxisInArea(cart, visibleRegion).collect { response ->
                        state = state.copy(taxis = response.taxis, minimumTaxisEta = response.eta)
                        // Each radar emission replaces the taxis and the ETA and rebuilds the
                        // markers, so taxis move as the flow emits.
                        refreshMapState()
                    }
                }
        }
        cityObservationJob?.cancel()
        cityObservationJob = viewModelScope.launch {
            // The city reloads only when the cart's operator changes, not on every cart update.
            getOrderCartState.orderFlow
                .map { it.taxiOperator }
                .distinctUntilChanged()
                .collectLatest { taxiOperator -> loadCity(taxiOperator) }
        }
        addressObservationJob?.cancel()
        addressObservationJob = viewModelScope.launch {
            // Every cart update is stored in order and the map redrawn. Until the first cart
            // arrives, state.cart is null and both address updaters return without doing anything.
            getOrderCartState.orderFlow.collect { cart ->
                state = state.copy(cart = cart)
                refreshMapState()
            }
        }
    }

    private suspend fun loadAllUserAddresses() {
        // Loaded before the state is read, so that a cart stored while the load runs is kept.
        val allUserAddresses = fetchUserAddresses()
        state = state.copy(allUserAddresses = allUserAddresses)
        refreshMapState()
    }

    // Leaves the state as it is when the current user cannot be fetched.
    private suspend fun loadCurrentUser() {
        val user = getCurrentUser.executeSafely(Unit).rightOrNull()?.user ?: return
        state = state.copy(
            user = user
        )
    }

    /**
     * The search is centred on the pick-up rather than on the map centre, and its size comes from
     * the visible region, each side's midpoint being the average of its two corners. A cart
     * without a pick-up or a vehicle gets an empty flow.
     */
    private suspend fun fetchTaxisInArea(
        cart: OrderCart,
        visibleRegion: VisibleRegionUiModel,
    ): Flow<app.booking2.TaxisRadar> {
        val origin = cart.pickUpAddress ?: return emptyFlow()
        val vehicle = cart.vehicle ?: return emptyFlow()
        val center = origin.location
        val area = Place2.Point2(center.latitude, center.longitude)
        val farLeft = visibleRegion.topLeftCorner
        val nearLeft = visibleRegion.bottomLeftCorner
        // Example: a top-left corner at (48.90, 2.30) and a bottom-left one at (48.80, 2.30) give
        // a left midpoint of (48.85, 2.30).
        val leftMiddle = Coordinates(
            (farLeft.latitude + nearLeft.latitude) / 2,
            (farLeft.longitude + nearLeft.longitude) / 2,
        )
        val farRight = visibleRegion.topRightCorner
        val nearRight = visibleRegion.bottomRightCorner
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
        val distanceCalculator = distanceCalculator
        // Largest of the visible region's width and height
        val visibleDiameter = maxOf(
            distanceCalculator.distanceBetween(leftMiddle, rightMiddle),
            distanceCalculator.distanceBetween(topMiddle, bottomMiddle),
        )
        val request = ObserveTaxisInAreaInteractor.Request(
            center,
            area,
            visibleDiameter,
            vehicle,
            cart.option,
        )
        // A failed request gives an empty flow, so nothing is emitted and the taxis already in
        // state stay until the next cart or region change.
        return observeTaxisInAreaInteractor.executeSafely(request).rightOrNull() ?: emptyFlow()
    }

    private suspend fun updateOrderSubmitting(cart: OrderCart) {
        val liveData = mutableOrderSubmitting
        // As an expression, this when must name every step, so adding a step value forces this
        // choice to be revisited.
        val isInIleDeFrance = when (state.homeState) {
            HomeState.RECAP -> false
            HomeState.PRE_ORDER -> checkAddressInIleDeFrance(cart.pickUpAddress) ?: false
        }
        liveData.value = isInIleDeFrance
    }

    // A cart with no operator has no city, and a failed lookup yields none either. The city is
    // stored even when null, replacing the previous one.
    private suspend fun loadCity(taxiOperator: OrderCart.TaxiOperator?) {
        val city = getTaxiOperatorCity.executeSafely(GetTaxiOperatorCityInteractor.Request(taxiOperator)).rightOrNull()
        state = state.copy(currentCity = city)
    }

    private suspend fun updateDropOffAddress(orderAddress: Favorite) {
        val cart = state.cart ?: return
        // This local copy serves only the unchanged-address test in updateOrderAddress and the
        // fallback when the cart update reports no change; the cart itself changes through the
        // requests.
        var updatedCart = cart.copy(dropOffAddressSelection = selectionOf(orderAddress, MapFocus.AddressSelection))
        val addressUpdates = arrayListOf<UpdateOrderCartInteractor.Request>(
            UpdateOrderCartInteractor.Request.UpdateDropOffAddress(orderAddress, MapFocus.AddressSelection)
        )
        // A pick up address waiting for a drop off address is sent along with it
        val pendingPickUpAddress = state.pendingPickUpAddressUpdateWaitingForDropOffAddress
        if (pendingPickUpAddress != null) {
            updatedCart = updatedCart.copy(pickUpAddressSelection = selectionOf(pendingPickUpAddress, MapFocus.AddressSelection))
            addressUpdates.add(
                UpdateOrderCartInteractor.Request.UpdatePickUpAddress(pendingPickUpAddress, MapFocus.AddressSelection)
            )
            // Cleared before the update runs, so the waiting pick-up is sent once even if the
            // update then fails or is blocked.
            state = state.copy(pendingPickUpAddressUpdateWaitingForDropOffAddress = null)
        }

        updateOrderAddress(addressUpdates, updatedCart) {}
    }

    // The cart takes the pick-up with the given waiting option (none clears the cart's).
    private suspend fun updatePickUpAddress(
        orderAddress: Favorite,
        mapFocus: MapFocus,
        briroTec: BriroTec?,
    ) {
        val cart = state.cart ?: return
        val updatedCart = cart.copy(
            pickUpAddressSelection = selectionOf(orderAddress, mapFocus),
            briroTec = briroTec,
        )
        val addressUpdates = ArrayList<UpdateOrderCartInteractor.Request>()
        // The waiting-option request precedes the pick-up one, and both travel in a single
        // Requests batch. Marker taps and searched pick-ups both pass null here.
        addressUpdates.add(UpdateOrderCartInteractor.Request.UpdateBriroTec(briroTec))
        addressUpdates.add(
            UpdateOrderCartInteractor.Request.UpdatePickUpAddress(orderAddress, mapFocus)
        )
        updateOrderAddress(addressUpdates, updatedCart) {}
    }

    // The selection a cart address makes when this map knows its place (a saved address or a POI
    // of its lists, or a place given whole); null for one the cart has yet to look up.
    private fun selectionOf(orderAddress: Favorite, mapFocus: MapFocus): OrderCart.OrderAddressSelection? {
        // Example: a FavoriteId missing from the loaded addresses gives null, as does a PoiId for
        // a POI not in the list; a PoiId whose meeting point id is not found still gives an OnPoi
        // with a null meeting point.
        val address = when (orderAddress) {
            is Favorite.SimpleAddress -> Destination.OnAddress(orderAddress.value)
            is Favorite.FavoriteId -> state.allUserAddresses.firstOrNull { it.id == orderAddress.value }?.let { Destination.OnUserAddress(it) }
            is Favorite.PoiId -> state.pois.firstOrNull { it.id == orderAddress.poiId }?.let { poi ->
                Destination.OnPoi(poi, poi.meetingPoints.firstOrNull { it.id == orderAddress.meetingPointId }, orderAddress.transportInformation)
            }
        }
        return address?.let { OrderCart.OrderAddressSelection(it, mapFocus) }
    }

    private suspend fun checkAddressInIleDeFrance(address: Destination?): Boolean? {
        if (address == null) return null
        // A null address and a failed check both give null. updateOrderSubmitting reads that as
        // false, while updateOrderAddress blocks on it only when a pick-up is present.
        return checkIfAddressIsInIleDeFrance.executeSafely(address).fold({ null }, { it.isInIleDeFrance })
    }

    private suspend fun fetchUserAddresses(): List<UserAddress> {
        // A failure yields an empty list, which loadAllUserAddresses stores in place of any
        // addresses already loaded.
        return getUserAddresses.executeSafely(Unit)
            .rightOrNull()
            ?.allUserAddresses ?: emptyList()
    }

    private fun refreshMapState() {
        val markers: Set<MapMarkerUiModel>
        val taxiMarkers: Set<MapMarkerUiModel>
        // In recap both sets are empty, while the order addresses still reach the map content.
        if (state.homeState.displaysMarkers) {
            val poiMarkers = state.pois.map { poi ->
                val icon = when (poi.type.ordinal) {
                    0 -> 2131232422
                    1 -> 2131232429
                    2 -> 2131232423
                    3 -> 2131232427
                    else -> error("Cannot create a poi marker with unknown type $poi")
                }
                MapMarkerUiModel.Poi(poi.id, poi.place.coordinates, MapMarkerUiModel.Icon.Resource(icon))
            }.toSet()
            val userAddressMarkers = state.allUserAddresses.map { userAddress ->
                val icon = when {
                    userAddress.isHome() -> 2131232425
                    userAddress.isWork() -> 2131232430
                    userAddress.kind == UserAddress.AddressOriginKind.ACCOUNT -> 2131232421
                    else -> 2131232424
                }
                MapMarkerUiModel.UserAddress(
                    userAddress.id.value,
                    userAddress.place.coordinates,
                    MapMarkerUiModel.Icon.Resource(icon),
                    userAddress.id,
                )
            }
            // Both are sets, so equal marker models collapse into one.
            markers = poiMarkers + userAddressMarkers.toSet()
            taxiMarkers = state.taxis.mapNotNull { taxi ->
                val id = taxi.id
                // A taxi the server sent without coordinates has no place on the map.
                val coordinates = taxi.location ?: return@mapNotNull null
                // The angle comes from the id's hash and the remainder keeps it between -360 and
                // 360; equal ids get the same angle on every refresh.
                MapMarkerUiModel.Taxi(id, coordinates, id.hashCode() % 360f)
            }.toSet()
        } else {
            markers = emptySet()
            taxiMarkers = markers
        }
        val mapContent = MapContent(markers, taxiMarkers, state.orderAddresses)
        // The minimum ETA is passed even in recap, where the taxi markers are empty.
        mutableUiState.value = HomeMapUiState.Content(mapContent, !state.isDefaultZoom, state.minimumTaxisEta)
    }

    private fun changeHomeState(homeState: HomeState) {
        // The cart is read before the step changes, while updateOrderSubmitting reads the new step
        // from state.
        val cart = state.cart
        // Only recap to pre-order fires the reset; pre-order to recap or a repeat of the current
        // step does not.
        if (state.homeState == HomeState.RECAP && homeState == HomeState.PRE_ORDER) {
            mutableResetEvent.sendEvent(Unit)
        }
        state = state.copy(
            homeState = homeState,
        )
        refreshMapState()
        // With no cart yet, orderSubmitting keeps its last value.
        if (cart != null) viewModelScope.launch {
            updateOrderSubmitting(cart)
        }
    }

    private fun openSearchAddress(isPickUp: Boolean) {
        val currentState = state
        val cart = currentState.cart
        // The current address on the searched side seeds the search; with no cart it is null.
        val address = if (isPickUp) cart?.pickUpAddress else cart?.dropOffAddress
        // The first flag is true only for a drop-off search, and the last only when the cart wants
        // an immediate ride.
        val selectionContext = SearchAddressNavArgs.SelectionContext(
            !isPickUp,
            false,
            true,
            cart?.desiredDate is OrderCart.OrderDesiredDate.Immediate,
        )
        val locationContext = SearchAddressNavArgs.LocationContext(
            address?.location,
            currentState.currentCity?.city,
        )
        val hintAttributes = if (isPickUp) {
            null
        } else {
            // Only the drop-off search gets a hint, read from string resources.
            SearchAddressNavArgs.SearchHintAttributes(resources.getString(2132018349), false)
        }
        val args = SearchAddressNavArgs(address?.address, selectionContext, locationContext, hintAttributes)
        homeNavigationSharedViewModel.navigate(SearchAddressDestination(args))
    }

    private suspend fun updateOrderAddress(
        addressUpdates: ArrayList<UpdateOrderCartInteractor.Request>,
        cart: OrderCart,
        onResult: (Boolean) -> Unit,
    ) {
        val currentCart = state.cart
        // Example: picking the same saved address again builds a cart equal in both addresses, so
        // nothing is sent and updatingAddress is never raised.
        if (currentCart?.pickUpAddress == cart.pickUpAddress && currentCart?.dropOffAddress == cart.dropOffAddress) {
            logger.debug("updateOrderAddress : the addresses didn't change")
            return
        }

        mutableUpdatingAddress.value = true
        val pickUpAddress = cart.pickUpAddress
        // A missing pick-up skips the region test; a present one must be confirmed in the region,
        // so a failed check also blocks the update with the warning.
        if (checkAddressInIleDeFrance(pickUpAddress) != true && pickUpAddress != null) {
            mutableUpdatingAddress.value = false
            mutableWarningMessage.sendEvent(resources.getString(2132018843))
            return
        }
        // The cart takes the addresses, then the server checks it: on failure the mapped error is
        // posted, on success the availability outcome goes to the cart.
        val updated = updateOrderCart.executeSafely(UpdateOrderCartInteractor.Requests(addressUpdates)).rightOrNull()
        // When the cart update fails or reports no change, the locally built cart is sent for
        // pre-order instead.
        val updatedCart = (updated as? UpdateOrderCartInteractor.Result2.HasChanged)?.newCart ?: cart
        createPreOrder.executeSafely(CreatePreOrderInteractor.Request(updatedCart, false)).foldSuspend(
            { throwable ->
                mutableErrorEvent.sendEvent(errorMapper.toErrorUiModel(throwable))
                onResult(false)
            },
            { preOrderResult ->
                val newRequest = when (preOrderResult) {
                    is CreatePreOrderInteractor.PreOrderResult.Available -> UpdateOrderCartInteractor.Request.OnPreOrder(
                        preOrderResult.info
                    )
                    is CreatePreOrderInteractor.PreOrderResult.NoTaxiAvailable -> UpdateOrderCartInteractor.Request.TaxiNotAvailable
                }
                // A NoTaxiAvailable outcome still reaches onResult with true; only a failed
                // pre-order request gives false.
                updateOrderCart.checkRequest(newRequest)
                onResult(true)
            }
        )
        // Reached after either branch, so the flag drops whether the pre-order succeeded or not.
        mutableUpdatingAddress.value = false
    }

    /**
     * Address, user and marker events launch coroutines and return at once; region, step, search
     * and cancel events apply synchronously. Events not listed here are logged and ignored.
     */
    fun dispatchAction(action: MapEvent) {
        when (action) {
            is MapEvent.UpdateVisibleRegion -> mutableVisibleRegion.value = action.visibleRegionUiModel

            is MapEvent.OnMarker -> viewModelScope.launch {
                // Only POI and saved-address markers choose a pick-up; a taxi marker, or one whose
                // POI or address is no longer in state, does nothing.
                val address = when (val marker = action.marker) {
                    is MapMarkerUiModel.Poi -> state.pois.firstOrNull { it.id == marker.id }?.let {
                        // The POI is chosen without a meeting point or transport details, so
                        // selectionOf builds an OnPoi with a null meeting point.
                        Favorite.PoiId(it.id, null, null) to MapFocus.PositionFocus.PoiPosition
                    }
                    is MapMarkerUiModel.UserAddress ->
                        state.allUserAddresses.firstOrNull { it.id == marker.userAddressId }?.let {
                            Favorite.FavoriteId(it.id) to MapFocus.PositionFocus.FavoritePosition
                        }
                    else -> null
                } ?: return@launch
                updatePickUpAddress(address.first, address.second, null)
            }

            is MapEvent.OnFavoriteAddressAdded -> viewModelScope.launch {
                // Reloads the list and redraws, so the new address gets its marker.
                loadAllUserAddresses()
            }

            is MapEvent.Refresh -> viewModelScope.launch {
                // Only the user reloads; the map is not redrawn, since no marker depends on the
                // user.
                loadCurrentUser()
            }

            is MapEvent.OnHomeStateChanged -> changeHomeState(action.state)

            is MapEvent.UpdateOrderDropOffAddress -> {
                val orderAddress = action.dropOffAddress
                // Unlike pick-up updates, drop-off updates are not cancelled by newer ones, so two
                // quick choices both run.
                viewModelScope.launch {
                    updateDropOffAddress(orderAddress)
                }
            }

            is MapEvent.UpdateOrderPickUpAddress -> {
                val orderAddress = action.pickUpAddress
                // Cancelling the previous job means only the latest choice reaches the cart.
                addressUpdateJob?.cancel()
                addressUpdateJob = viewModelScope.launch {
                    updatePickUpAddress(orderAddress, MapFocus.AddressSelection, null)
                }
            }

            is MapEvent.OnChangePickUpAddress -> openSearchAddress(true)

            is MapEvent.OnAddDropOff -> openSearchAddress(false)

            is MapEvent.OnCancelAddDropOff ->
                state = state.copy(pendingPickUpAddressUpdateWaitingForDropOffAddress = null)

            else -> logger.debug("dispatchAction : $action is not handled on the map")
        }
    }
}

// The route is drawn in the recap; POIs, addresses and taxis before it.
private val HomeState.displaysMarkers: Boolean
    get() = this == HomeState.PRE_ORDER
