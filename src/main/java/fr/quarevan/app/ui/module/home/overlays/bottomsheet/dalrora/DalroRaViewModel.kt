package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import area.IsAreaSupported
import base.BaseViewModel
import bookingfilter.BookingFilterHelper
import bookings.GetUpComingBookings
import brand.AppBrand
import entity.AddressOrigin
import entity.AreaSupportResult
import entity.LoginState
import entity.OrderAddress
import app.booking2.OrderCart
import app.booking2.User
import entity.WaitingOption
import errors.ErrorUiMapper
import app.errors2.GenericErrorUiModel
import event.LiveEvent
import eventflow.EventFlow
import failure.DomainError
import failure.OrderError
import fr.quarevan.app.ui.module.home.map.MapNavigation
import homestate.HomeStateOrchestratorViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import livedata.sendEvent
import app.logging.Logger2
import account.update.ObserveUsersUseCase
import meetingpoint.MeetingPointUiMapper
import app.meetingpoint.MeetingPointPickerArgs
import app.account.NetworkMonitor
import navigation.NavigationSharedViewModel
import order.CreatePreOrder
import order.GetDefaultOrderPayment
import order.GetOrderCartState
import order.GetTaxiOperatorCity
import order.UpdateOrderCart
import order.VerifyPreOrder
import order.executeSingle
import order.OrderType
import outcome.unwrap
import permission.PermissionHelper
import poi.GetPoiInteractor
import streetnumber.StreetNumberHandler
import streetnumber.StreetNumberRequest
import tracking.Tracker
import tracking.trackingProperties
import brirotec.BriroTecResultHandler
import waitingoptionresult.BriroTecResultViewModel
import waitingoptions.GetWaitingOptions

/**
 * Drives the order launcher sheet. It keeps the order cart, the area support check, the street
 * number prompts and pre-order creation in step, and it publishes one UI model plus one-shot
 * events.
 */
class DalroRaViewModel(
    briroTecResultHandler: BriroTecResultHandler,
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    val appBrand: AppBrand,
    val logger: Logger2,
    val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
    val navigationSharedViewModel: NavigationSharedViewModel,
    briroTecResultViewModel: BriroTecResultViewModel,
    val getOrderCartState: GetOrderCartState,
    val updateOrderCart: UpdateOrderCart,
    val isAreaIsSupported: IsAreaSupported,
    val getPoiInteractor: GetPoiInteractor,
    val createPreOrder: CreatePreOrder,
    val verifyPreOrder: VerifyPreOrder,
    val getDefaultOrderPayment: GetDefaultOrderPayment,
    val getTaxiOperatorCity: GetTaxiOperatorCity,
    val getWaitingOptions: GetWaitingOptions,
    val getUpComingBookings: GetUpComingBookings,
    val bookingFilterHelper: BookingFilterHelper,
    val meetingPointUiMapper: MeetingPointUiMapper,
    val errorUiMapper: ErrorUiMapper,
    permissionHelper: PermissionHelper,
    val tracker: Tracker,
    val monitor: NetworkMonitor,
    val uiMapper: DalroRaUiMapper,
    val streetNumberHandler: StreetNumberHandler,
) : BaseViewModel<FormAction, MapNavigation.Event>(logger) {
    /**
     * A single snapshot that is replaced by copy and never changed in place. Each change is
     * followed by publishing uiMapper.map(state).
     */
    var state = State()

    val mutableStateLiveData = MutableLiveData(uiMapper.map(state))
    val stateLiveData: LiveData<DalroRaUiModel> = mutableStateLiveData

    val mutableErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val errorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableErrorEvent

    val mutableBookingErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val bookingErrorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableBookingErrorEvent

    val mutableUnitEvent = MutableLiveData<LiveEvent<Unit>>()
    val unitEvent: LiveData<LiveEvent<Unit>> = mutableUnitEvent

    val mutableOrderResultEvent = MutableLiveData<LiveEvent<MeetingPointPickerArgs>>()
    val orderResultEvent: LiveData<LiveEvent<MeetingPointPickerArgs>> = mutableOrderResultEvent

    val orderTypeRequests = EventFlow<OrderType>()
    val streetNumberUiState = streetNumberHandler.uiState

    val sharedEvents: SharedFlow<Any> = MutableSharedFlow<Any>(0).asSharedFlow()
    val sharedEffects: SharedFlow<Any> = MutableSharedFlow<Any>(0).asSharedFlow()

    var orderJob: Job? = null
    var orderTypeJob: Job? = null
    var loadingJob: Job? = null
    var areaCheckJob: Deferred<Unit>? = null

    init {
        viewModelScope.launch {
            orderTypeRequests.observe { orderType -> onOrderTypeRequested(orderType) }
        }
        viewModelScope.launch {
            // This only mirrors the cart into state and does not publish anything. The collectors
            // below refresh the UI for the fields they track.
            getOrderCartState.state.distinctUntilChanged().collect { orderCart ->
                state = state.copy(orderCart = orderCart)
            }
        }
        // Every new pick-up/drop-off pair starts another area check, and areaCheckJob always holds
        // the latest one. The check is started with async on the collector's scope, so the
        // collector returns at once and createOrder can join the check before creating the
        // pre-order.
        viewModelScope.launch {
            getOrderCartState.state
                .distinctUntilChangedBy { it.pickUpSelection to it.dropOffSelection }
                .collectLatest { orderCart ->
                    areaCheckJob = async {
                        checkAreaSupport(orderCart.pickUpAddress, orderCart.dropOffAddress)
                    }
                }
        }
        // Addresses are re-mapped only when a selection changes, not on every cart change. Pick-up
        // is mapped with false and drop-off with true.
        viewModelScope.launch {
            getOrderCartState.state
                .distinctUntilChangedBy { it.pickUpSelection to it.dropOffSelection }
                .collect { orderCart ->
                    state = state.copy(
                        pickUpAddress = uiMapper.mapAddressState(orderCart.pickUpSelection, false),
                        dropOffAddress = uiMapper.mapAddressState(orderCart.dropOffSelection, true),
                    )
                    mutableStateLiveData.k(uiMapper.map(state))
                }
        }
        viewModelScope.launch {
            getOrderCartState.state
                .distinctUntilChangedBy { it.taxiOperator }
                .collect { orderCart ->
                    state = state.copy(taxiOperator = orderCart.taxiOperator)
                    mutableStateLiveData.k(uiMapper.map(state))
                }
        }
        viewModelScope.launch {
            // On every login state change, including logout, the addresses that are still valid
            // are sent back to the cart as Manual. If neither address is valid, the cart is not
            // touched.
            val loginStates: StateFlow<LoginState> = unwrap(requireLoginStateFlowInteractor.execute(Unit))
            loginStates.collect { loginState ->
                val user = when (loginState) {
                    is LoginState.LoggedIn -> loginState.user
                    is LoginState.LoggedOut, is LoginState.Unknown -> null
                }
                state = state.copy(user = user)
                val pickUpAddress = validAddressOrNull(state.pickUpAddress)
                val dropOffAddress = validAddressOrNull(state.dropOffAddress)
                // Re-apply the known valid addresses to the order cart
                val pickUpAction = pickUpAddress?.let {
                    UpdateOrderCart.Action.SetPickUpAddress(it.address, AddressOrigin.Manual)
                }
                val dropOffAction = dropOffAddress?.let {
                    UpdateOrderCart.Action.SetDropOffAddress(it.address, AddressOrigin.Manual)
                }
                val actions = listOfNotNull(pickUpAction, dropOffAction)
                if (actions.isNotEmpty()) {
                    updateOrderCart.execute(UpdateOrderCart.Params(actions))
                }
            }
        }
        // A picked waiting option is stored in the cart. Cancelling the waiting option clears the
        // whole order cart.
        briroTecResultHandler.bind(
            viewModelScope,
            briroTecResultViewModel,
            ::onBriroTecPicked,
            ::handleCancelOrder,
        )
    }

    private fun onBriroTecPicked(option: WaitingOption) {
        viewModelScope.launch {
            updateOrderCart.executeSingle(UpdateOrderCart.Action.SetBriroTec(option))
        }
    }

    /**
     * Without a pick-up address nothing is checked and the cart's taxi operator is left as it is.
     * The drop-off address is optional.
     */
    suspend fun checkAreaSupport(pickUpAddress: OrderAddress?, dropOffAddress: OrderAddress?) {
        if (pickUpAddress == null) return
        val outcome = isAreaIsSupported.execute(
            IsAreaSupported.Params(pickUpAddress.coordinates, dropOffAddress?.coordinates)
        )
        outcome.doOnResult(
            { error: DomainError -> mutableErrorEvent.sendEvent(errorUiMapper.map(error)) },
            { _: AreaSupportResult -> mutableStateLiveData.k(uiMapper.map(state)) },
        )
        // A failed check yields a null result. The null is still written to the cart, so any
        // earlier operator is replaced.
        val areaSupportResult = outcome.getOrNull()
        val taxiOperator = when (areaSupportResult) {
            is AreaSupportResult.Supported.WithOperators ->
                OrderCart.TaxiOperator.Assigned(areaSupportResult.operators.firstOrNull(), false)
            is AreaSupportResult.Supported.WithoutOperator ->
                OrderCart.TaxiOperator.Unassigned(areaSupportResult.isAvailable)
            is AreaSupportResult.NotSupported -> OrderCart.TaxiOperator.Unavailable(0)
            null -> null
        }
        updateOrderCart.executeSingle(UpdateOrderCart.Action.SetTaxiOperator(taxiOperator))
    }

    /**
     * A missing street number interrupts the order. The order type travels with the request so the
     * flow can resume in onStreetNumberResult.
     */
    suspend fun onOrderTypeRequested(orderType: OrderType) {
        val missingAddressType = streetNumberHandler.findMissingStreetNumber()
        if (missingAddressType == null) {
            placeOrder(orderType)
        } else {
            streetNumberHandler.onEvent(StreetNumberHandler.Event.AskStreetNumber(missingAddressType, orderType))
        }
    }

    /**
     * After a pick-up answer the order is placed straight away. After a drop-off answer the number
     * is asked for again for as long as it is still missing.
     */
    suspend fun onStreetNumberResult(result: StreetNumberRequest.Result) {
        val isDropOffStreetNumberMissing = when (result.addressType) {
            StreetNumberRequest.AddressType.PICK_UP -> false
            StreetNumberRequest.AddressType.DROP_OFF ->
                streetNumberHandler.streetNumberChecker.isMissing(StreetNumberRequest.AddressType.DROP_OFF)
        }
        val orderType = result.orderType
        if (isDropOffStreetNumberMissing) {
            streetNumberHandler.onEvent(
                StreetNumberHandler.Event.AskStreetNumber(StreetNumberRequest.AddressType.DROP_OFF, orderType)
            )
        } else {
            placeOrder(orderType)
        }
    }

    /**
     * NotFound and null both give null. Only Valid carries an address.
     */
    fun validAddressOrNull(addressState: State.AddressState?): OrderAddress? =
        (addressState as? State.AddressState.Valid)?.orderAddress

    fun onAction(action: FormAction) {
        when (action) {
            is FormAction.OrderTypeSelected -> {
                // Cancelling the previous run keeps rapid selections from running two order flows
                // at once.
                orderTypeJob?.cancel()
                orderTypeJob = viewModelScope.launch {
                    onOrderTypeRequested(action.orderType)
                }
            }
            is FormAction.Order -> {
                val orderCart = state.orderCart
                if (orderCart != null) {
                    // A cart without a desired date is ordered as immediate. The ongoing-booking
                    // check stays active here.
                    navigateToOrder(
                        orderCart,
                        orderCart.desiredDate ?: OrderCart.OrderDesiredDate.Immediate,
                        false,
                    )
                }
            }
            is FormAction.OrderDespiteOngoingBooking -> {
                val orderCart = state.orderCart
                if (orderCart != null) {
                    val desiredDate = orderCart.desiredDate ?: OrderCart.OrderDesiredDate.Immediate
                    monitor.logEvent(NetworkMonitor.MonitorEvent.ONGOING_BOOKING_WARNING, mutableMapOf("result" to "order"))
                    // This is the only path that asks for ongoing bookings to be ignored.
                    navigateToOrder(orderCart, desiredDate, true)
                }
            }
            is FormAction.CancelDueToOngoingBooking -> {
                monitor.logEvent(NetworkMonitor.MonitorEvent.ONGOING_BOOKING_WARNING, mutableMapOf("result" to "noOrder"))
                handleCancelOrder()
            }
            is FormAction.StreetNumberRequestCompleted -> {
                viewModelScope.launch {
                    onStreetNumberResult(action.result)
                }
            }
            is FormAction.Cancel -> handleCancelOrder()
            is FormAction.LoadingChanged -> {
                val isLoading = action.isLoading
                // Only the latest loading change is applied.
                loadingJob?.cancel()
                loadingJob = viewModelScope.launch {
                    updateLoading(isLoading)
                }
            }
            is FormAction.Refresh -> {
                viewModelScope.launch {
                    mutableStateLiveData.k(uiMapper.map(state))
                }
            }
            is FormAction.Dismiss -> {
                viewModelScope.launch {
                    mutableUnitEvent.sendEvent(Unit)
                }
            }
            is FormAction.DropOffAddressTyped -> {
                val address = action.address
                tracker.track(Tracker.Event.TYPED_DROP_OFF_ADDRESS, null)
                viewModelScope.launch {
                    updateOrderCart.executeSingle(
                        UpdateOrderCart.Action.SetDropOffAddress(address, AddressOrigin.Manual)
                    )
                }
            }
            is FormAction.PickUpAddressTyped -> {
                val address = action.address
                tracker.track(Tracker.Event.TYPED_PICK_UP_ADDRESS, null)
                viewModelScope.launch {
                    updateOrderCart.executeSingle(
                        UpdateOrderCart.Action.SetPickUpAddress(address, AddressOrigin.Manual)
                    )
                }
            }
            is FormAction.MeetingPointRequested -> {
                viewModelScope.launch {
                    mutableOrderResultEvent.sendEvent(meetingPointUiMapper.map(action.meetingPoint))
                }
            }
            is FormAction.StreetNumberEntered -> {
                val streetNumber = action.streetNumber
                viewModelScope.launch {
                    streetNumberHandler.onEvent(StreetNumberHandler.Event.StreetNumberEntered(streetNumber))
                }
            }
            is FormAction.DateSelected -> {
                val desiredDate = OrderCart.OrderDesiredDate.Reservation(action.result.date)
                viewModelScope.launch {
                    updateOrderCart.executeSingle(UpdateOrderCart.Action.SetDesiredDate(desiredDate))
                }
            }
        }
    }

    fun handleCancelOrder() {
        viewModelScope.launch {
            updateOrderCart.executeSingle(UpdateOrderCart.Action.Clear(true))
        }
    }

    fun placeOrder(orderType: OrderType) {
        val orderCart = state.orderCart ?: return
        // The pick-up location is still being resolved
        if (orderCart.pickUpSelection?.origin is AddressOrigin.Location.Pending) {
            viewModelScope.launch {
                updateLoading(false)
            }
            return
        }
        // LATER only switches the cart to a reservation without a date. No order is created on
        // this path.
        if (orderType == OrderType.LATER) {
            val desiredDate = OrderCart.OrderDesiredDate.Reservation(null)
            viewModelScope.launch {
                updateOrderCart.executeSingle(UpdateOrderCart.Action.SetDesiredDate(desiredDate))
            }
        } else {
            viewModelScope.launch {
                navigateToOrder(orderCart, OrderCart.OrderDesiredDate.Immediate, false)
            }
        }
    }

    fun navigateToOrder(
        orderCart: OrderCart,
        desiredDate: OrderCart.OrderDesiredDate,
        ignoreOngoingBooking: Boolean,
    ) {
        val navigationEvent = when (desiredDate) {
            is OrderCart.OrderDesiredDate.Immediate -> Tracker.Event.NAVIGATE_BOOK_NOW
            is OrderCart.OrderDesiredDate.Reservation -> Tracker.Event.NAVIGATE_BOOK_IN_ADVANCE
        }
        val properties = trackingProperties(orderCart)
        tracker.track(navigationEvent, properties)
        // The specific book-now or in-advance event is tracked first, then the combined event with
        // no properties.
        tracker.track(Tracker.Event.NAVIGATE_BOOK_NOW_OR_IN_ADVANCE, null)
        viewModelScope.launch {
            createOrder(orderCart, desiredDate, ignoreOngoingBooking)
        }
    }

    private suspend fun createOrder(
        orderCart: OrderCart,
        desiredDate: OrderCart.OrderDesiredDate,
        ignoreOngoingBooking: Boolean,
    ) {
        // Loading is set here and cleared after the fold on both branches, so the flag is reset
        // whether or not the pre-order is created.
        state = state.copy(isLoading = true)
        mutableStateLiveData.k(uiMapper.map(state))
        // If the default payment cannot be loaded, the order goes ahead with a null payment.
        val payment = getDefaultOrderPayment.execute(Unit).getOrNull()?.payment
        val params = CreatePreOrder.Params(
            orderCart.copy(payment = payment).copy(desiredDate = desiredDate),
            ignoreOngoingBooking,
        )
        // Wait for the running area check before creating the pre-order
        areaCheckJob?.join()
        createPreOrder.execute(params).fold(
            { error: DomainError ->
                homeStateOrchestratorViewModel.isPreOrderPending = false
                val errorUiModel = errorUiMapper.map(error)
                // Booking errors keep the cart so the user can react to them. Any other error
                // clears the cart before the error is shown.
                if (error is OrderError) {
                    mutableBookingErrorEvent.sendEvent(errorUiModel)
                } else {
                    handleCancelOrder()
                    mutableErrorEvent.sendEvent(errorUiModel)
                }
            },
            { result: CreatePreOrder.Result ->
                val isPreOrderPending = when (result) {
                    is CreatePreOrder.Result.Created -> result.preOrder.isPending
                    is CreatePreOrder.Result.NotRequired -> false
                }
                homeStateOrchestratorViewModel.isPreOrderPending = isPreOrderPending
                val setDesiredDate = UpdateOrderCart.Action.SetDesiredDate(desiredDate)
                val setPayment = UpdateOrderCart.Action.SetPayment(payment)
                val preOrderAction = when (result) {
                    is CreatePreOrder.Result.Created -> UpdateOrderCart.Action.SetPreOrder(result.preOrder)
                    is CreatePreOrder.Result.NotRequired -> UpdateOrderCart.Action.ClearPreOrder
                }
                // Desired date, payment and pre-order go into the cart in one update.
                // OrderPrepared is sent only after that update has run.
                applyOrderCartActions(arrayListOf(setDesiredDate, setPayment, preOrderAction))
            },
        )
        // The pending order type is cleared together with the loading flag.
        state = state.copy(isLoading = false, pendingOrderType = null)
        mutableStateLiveData.k(uiMapper.map(state))
    }

    private fun updateLoading(isLoading: Boolean) {
        state = state.copy(isLoading = isLoading)
        mutableStateLiveData.k(uiMapper.map(state))
    }

    suspend fun applyOrderCartActions(actions: ArrayList<UpdateOrderCart.Action>) {
        updateOrderCart.execute(UpdateOrderCart.Params(actions))
        homeStateOrchestratorViewModel.onEvent(HomeStateOrchestratorViewModel.Event.OrderPrepared)
    }

    interface Factory {
        fun create(
            homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
            navigationSharedViewModel: NavigationSharedViewModel,
            briroTecResultViewModel: BriroTecResultViewModel,
        ): DalroRaViewModel
    }

    data class State(
        val user: User? = null,
        val pickUpAddress: AddressState? = null,
        val dropOffAddress: AddressState? = null,
        val taxiOperator: OrderCart.TaxiOperator? = null,
        val orderCart: OrderCart? = null,
        val orderUnavailableReason: String? = null,
        val isLoading: Boolean = false,
        val pendingOrderType: OrderType? = null,
    ) {
        /**
         * Valid addresses are re-applied to the cart on login changes. NotFound is never sent back
         * to the cart.
         */
        sealed class AddressState {
            data object NotFound : AddressState()

            data class Valid(
                val orderAddress: OrderAddress,
                val canBeFavorite: Boolean,
            ) : AddressState()
        }
    }
}
