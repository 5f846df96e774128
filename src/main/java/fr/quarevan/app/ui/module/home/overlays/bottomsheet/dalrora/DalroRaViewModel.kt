/*
 * Backs a home-screen bottom sheet by mirroring the shared order cart flow into one immutable
 * DalroRaState snapshot and publishing a UI model built from it through LiveData. Several
 * collectors started in init feed that snapshot from the cart, the login state and BriroTec
 * effects. Each new pair of address selections starts an area check, which writes a taxi operator
 * back into the cart; that operator then returns through the cart flow to the sheet. Ordering runs
 * onOrderTypeRequested, then a street-number check, then placeOrder, navigateToOrder and
 * createOrder. createOrder waits for the running area check, creates the pre-order and sends its
 * outcome back to the cart as one batch.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adaptation.TaxiEstimateInteractor as IsAreaSupported
import app.navigation2.BaseNavigationViewModel as BaseViewModel
import booking.BookingAssignmentChecks as BookingFilterHelper
import app.booking.GetBookingsUseCase as GetUpComingBookings
import brand.AppBrand
import app.booking2.MapFocus as AddressOrigin
import app.booking2.DropOffOption as AreaSupportResult
import app.booking2.ConnectionState as LoginState
import app.booking2.Destination as OrderAddress
import app.booking2.Destination
import app.booking2.OrderCart
import app.booking2.User
import app.booking2.BriroTec as WaitingOption
import app.errors2.ErrorMessageMapper as ErrorUiMapper
import app.errors2.GenericErrorUiModel
import event.Event as LiveEvent
import app.core.BaseError as DomainError
import app.core.DuplicateError
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator as MapNavigation
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction as FormAction
import app.home.state.HomeStateViewModel as HomeStateOrchestratorViewModel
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.postEvent as sendEvent
import app.logging.Logger2
import account.update.ObserveUsersUseCase
import app.meetingpoint.MeetingPointPickerArgs
import app.account.NetworkMonitor
import booking.viewmodel.BookingsNavigationViewModel as NavigationSharedViewModel
import app.booking.preorder.PreOrderAvailabilityInteractor as CreatePreOrder
import app.booking.preorder.PaymentMethodUseCase as GetDefaultOrderPayment
import app.booking.preorder.OrderCartVehicleInjector as GetOrderCartState
import app.booking.preorder.CityByOperator as GetTaxiOperatorCity
import app.booking.preorder.CartProcessor as UpdateOrderCart
import app.booking.preorder.CheckoutValidationUseCase as VerifyPreOrder
import app.booking.preorder.checkRequest as executeSingle
import order.OrderType
import app.location.permission.LocationPermissionHelper as PermissionHelper
import app.injection.viewmodels.PoiFetchUseCase as GetPoiInteractor
import app.streetnumber.StreetNumberViewModel as StreetNumberHandler
import app.streetnumber.AddressUiMapper as StreetNumberRequest
import app.analytics.AnalyticsTracker as Tracker
import app.brirotec.BriroTecViewModel as BriroTecResultViewModel
import app.factory.repository.FilterOptionsByPoiUseCase as GetWaitingOptions

/**
 * requireLoginStateFlowInteractor is read only in init, so it is not kept as a property. Every
 * other dependency stays reachable for the helper coroutines that receive this view model.
 */
class DalroRaViewModel(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    val appBrand: AppBrand,
    val logger: Logger2,
    val homeStateOrchestratorViewModel: HomeStateOrchestratorViewModel,
    val navigationSharedViewModel: NavigationSharedViewModel,
    val briroTecResultViewModel: BriroTecResultViewModel,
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
    val errorUiMapper: ErrorUiMapper,
    val permissionHelper: PermissionHelper,
    val tracker: Tracker,
    val monitor: NetworkMonitor,
    val uiMapper: DalroRaUiMapper,
    val streetNumberHandler: StreetNumberHandler,
) : BaseViewModel<FormAction, MapNavigation.MapAction>(logger) {
    /**
     * A single snapshot that is replaced by copy and never changed in place. Each change is
     * followed by publishing uiMapper.buildUiModel(state).
     */
    var state = DalroRaState()

    /**
     * Seeded with the UI model of the empty default state, so observers get a value before the
     * cart flow emits anything.
     */
    val mutableStateLiveData = MutableLiveData(uiMapper.buildUiModel(state))
    val stateLiveData: LiveData<DalroRaUiModel> = mutableStateLiveData

    /**
     * Receives area-check errors and every pre-order error except DuplicateError. For those
     * pre-order errors the cart is reset before the event goes out.
     */
    val mutableErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val errorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableErrorEvent

    /**
     * Used only for a DuplicateError from pre-order creation. The cart is left as it was, so the
     * ongoing-booking actions in onAction can still order from it or cancel it.
     */
    val mutableBookingErrorEvent = MutableLiveData<LiveEvent<GenericErrorUiModel>>()
    val bookingErrorEvent: LiveData<LiveEvent<GenericErrorUiModel>> = mutableBookingErrorEvent

    val mutableUnitEvent = MutableLiveData<LiveEvent<Unit>>()
    val unitEvent: LiveData<LiveEvent<Unit>> = mutableUnitEvent

    val mutableOrderResultEvent = MutableLiveData<LiveEvent<MeetingPointPickerArgs>>()
    val orderResultEvent: LiveData<LiveEvent<MeetingPointPickerArgs>> = mutableOrderResultEvent

    /**
     * Created with no replay and no buffer, so a value emitted while the init collector is not
     * subscribed is dropped. The collector handles one value at a time, in the order they arrive.
     */
    val orderTypeRequests = MutableSharedFlow<OrderType>()
    val streetNumberUiState = streetNumberHandler.state

    val sharedEvents: SharedFlow<Any> = MutableSharedFlow<Any>(0).asSharedFlow()
    val sharedEffects: SharedFlow<Any> = MutableSharedFlow<Any>(0).asSharedFlow()

    var orderJob: Job? = null
    /**
     * Holds the latest OnOrder request so that a new tap cancels the one still running.
     */
    var orderTypeJob: Job? = null
    var loadingJob: Job? = null
    /**
     * The area check for the latest address pair. createOrder joins it, so a pre-order is never
     * created while a check is still running.
     */
    var areaCheckJob: Deferred<Unit>? = null
    @JvmField var dispatchJob: Job? = null

    /**
     * Every collector runs on viewModelScope, whose dispatcher is the main thread. Their writes to
     * state therefore interleave only at suspension points, and each write replaces the whole
     * snapshot.
     */
    init {
        viewModelScope.launch {
            orderTypeRequests.collect { orderType -> onOrderTypeRequested(orderType) }
        }
        viewModelScope.launch {
            // Keeps state.orderCart current for placeOrder and the ongoing-booking actions without
            // rebuilding the UI model. Cart changes that matter to the sheet are republished by
            // the collectors below.
            getOrderCartState.orderFlow.distinctUntilChanged().collect { orderCart ->
                state = state.copy(orderCart = orderCart)
            }
        }
        // Keyed on the pick-up and drop-off selections, so changes to the date, payment or
        // operator do not start a new check.
        viewModelScope.launch {
            getOrderCartState.orderFlow
                .distinctUntilChangedBy { it.pickUpAddressSelection to it.dropOffAddressSelection }
                .collectLatest { orderCart ->
                    areaCheckJob?.cancel()
                    // async here resolves to the enclosing launch scope, not to the collectLatest
                    // block. collectLatest cancelling its block does not stop the check, so the
                    // previous check is cancelled explicitly first. For example, if pick-up A is
                    // replaced quickly by pick-up B, the check for A is cancelled and only B is
                    // checked.
                    areaCheckJob = async {
                        checkAreaSupport(orderCart.pickUpAddress, orderCart.dropOffAddress)
                    }
                }
        }
        // Uses the same key as the area check. buildAddressState gets false for pick-up and true
        // for drop-off.
        viewModelScope.launch {
            getOrderCartState.orderFlow
                .distinctUntilChangedBy { it.pickUpAddressSelection to it.dropOffAddressSelection }
                .collect { orderCart ->
                    state = state.copy(
                        pickUpAddress = DalroRaUiMapper.buildAddressState(orderCart.pickUpAddressSelection, false),
                        dropOffAddress = DalroRaUiMapper.buildAddressState(orderCart.dropOffAddressSelection, true),
                    )
                    // setValue must run on the main thread, which viewModelScope provides.
                    mutableStateLiveData.value = uiMapper.buildUiModel(state)
                }
        }
        // This is where the operator written by checkAreaSupport reaches the sheet: check, then
        // updateOrderCart, then orderFlow, then this collector.
        viewModelScope.launch {
            getOrderCartState.orderFlow
                .distinctUntilChangedBy { it.taxiOperator }
                .collect { orderCart ->
                    state = state.copy(taxiOperator = orderCart.taxiOperator)
                    mutableStateLiveData.value = uiMapper.buildUiModel(state)
                }
        }
        viewModelScope.launch {
            // If the login flow cannot be obtained, no login state is observed and state.user
            // stays null.
            val loginStates = requireLoginStateFlowInteractor.executeSafely(Unit).rightOrNull() ?: return@launch
            // On each login change, the addresses currently valid in the state are sent to the
            // cart again as favorites, in one batch. If pick-up is valid and drop-off is
            // NOT_FOUND, only UpdatePickUpAddress is sent. If neither is valid, no request is
            // made.
            loginStates.collect { loginState ->
                val user = when (loginState) {
                    is LoginState.Connected -> loginState.user
                    is LoginState.Disconnected, is LoginState.Initializing -> null
                }
                state = state.copy(user = user)
                val pickUpAddress = validAddressOrNull(state.pickUpAddress)
                val dropOffAddress = validAddressOrNull(state.dropOffAddress)
                // Re-apply the known valid addresses to the order cart
                val pickUpAction = pickUpAddress?.let {
                    UpdateOrderCart.Request.UpdatePickUpAddress(it.toFavorite(), AddressOrigin.AddressSelection)
                }
                val dropOffAction = dropOffAddress?.let {
                    UpdateOrderCart.Request.UpdateDropOffAddress(it.toFavorite(), AddressOrigin.AddressSelection)
                }
                val actions = listOfNotNull(pickUpAction, dropOffAction)
                if (actions.isNotEmpty()) {
                    updateOrderCart.execute(UpdateOrderCart.Requests(actions))
                }
            }
        }
        viewModelScope.launch {
            // Selected writes the chosen option into the cart. Cancelled resets the cart, the same
            // way CancelOrder does.
            briroTecResultViewModel.effects.collect { effect ->
                when (effect) {
                    is BriroTecResultViewModel.Effect.Selected -> onBriroTecPicked(effect.briroTec)
                    is BriroTecResultViewModel.Effect.Cancelled -> handleCancelOrder()
                }
            }
        }
    }

    private fun onBriroTecPicked(option: WaitingOption) {
        viewModelScope.launch {
            updateOrderCart.executeSingle(UpdateOrderCart.Request.UpdateBriroTec(option))
        }
    }

    /**
     * Returns without touching the operator when there is no pick-up. The drop-off is optional and
     * passes a null location. When execute returns, an operator update is always sent afterwards,
     * even a null one.
     */
    suspend fun checkAreaSupport(pickUpAddress: OrderAddress?, dropOffAddress: OrderAddress?) {
        if (pickUpAddress == null) return
        // On success the UI model is only rebuilt from the current state. The operator change
        // reaches the sheet later, through the cart flow.
        val outcome = isAreaIsSupported.execute(
            IsAreaSupported.Request(pickUpAddress.location, dropOffAddress?.location)
        )
        outcome.fold(
            { error: DomainError -> mutableErrorEvent.sendEvent(errorUiMapper.toErrorUiModel(error)) },
            { _: AreaSupportResult -> mutableStateLiveData.value = uiMapper.buildUiModel(state) },
        )
        val areaSupportResult = outcome.getOrNull()
        // WithDropOff becomes Cabco carrying isDropOffRequired, and Unavailable becomes None.
        // ByPartner and an error both write null.
        val taxiOperator = when (areaSupportResult) {
            is AreaSupportResult.Available.WithDropOff ->
                OrderCart.TaxiOperator.Cabco(areaSupportResult.isDropOffRequired)
            // The answer names no partner, so no partner operator can be written from it.
            is AreaSupportResult.Available.ByPartner -> null
            is AreaSupportResult.Unavailable -> OrderCart.TaxiOperator.None()
            // getOrNull gives null when the check failed.
            null -> null
        }
        updateOrderCart.executeSingle(UpdateOrderCart.Request.UpdateTaxiOperator(taxiOperator))
    }

    /**
     * A null from resolveAddressType means no address type is missing, so the order is placed at
     * once. Otherwise the cart target carries the order type, which onStreetNumberResult reads
     * back from result.orderType.
     */
    suspend fun onOrderTypeRequested(orderType: OrderType) {
        val missingAddressType = streetNumberHandler.resolveAddressType()
        if (missingAddressType == null) {
            placeOrder(orderType)
        } else {
            streetNumberHandler.publishAddressUpdate(StreetNumberHandler.AddressUpdateTarget.Cart(missingAddressType, orderType))
        }
    }

    /**
     * An answer for the pick-up places the order without checking the drop-off. An answer for the
     * drop-off is checked again with validate(DROP_OFF). While that returns true, the drop-off
     * prompt is published again with the same order type.
     */
    suspend fun onStreetNumberResult(result: StreetNumberRequest.CartAction) {
        val isDropOffStreetNumberMissing = when (result.addressType) {
            StreetNumberRequest.AddressType.PICK_UP -> false
            StreetNumberRequest.AddressType.DROP_OFF ->
                streetNumberHandler.streetNumberChecker.validate(StreetNumberRequest.AddressType.DROP_OFF)
        }
        val orderType = result.orderType
        if (isDropOffStreetNumberMissing) {
            streetNumberHandler.publishAddressUpdate(
                StreetNumberHandler.AddressUpdateTarget.Cart(StreetNumberRequest.AddressType.DROP_OFF, orderType)
            )
        } else {
            // The order goes with the cart the answer changed, which the cart's collector may not have handed on yet.
            state = state.copy(orderCart = getOrderCartState.orderFlow.first())
            placeOrder(orderType)
        }
    }

    /**
     * The login collector uses this to choose which addresses to send back to the cart.
     */
    fun validAddressOrNull(addressState: DalroRaState.AddressLookupResult?): OrderAddress? =
        (addressState as? DalroRaState.AddressLookupResult.ValidResult)?.orderAddress

    fun onAction(action: FormAction) {
        when (action) {
            is FormAction.OnOrder -> {
                // Cancelling stops only work that has not yet reached placeOrder. The coroutines
                // placeOrder starts belong to viewModelScope, not to this job, so they keep
                // running.
                orderTypeJob?.cancel()
                orderTypeJob = viewModelScope.launch {
                    onOrderTypeRequested(action.type)
                }
            }
            is FormAction.OnOrderWithoutDuplicate -> {
                // Ignored while no cart has been seen. A cart without a date is ordered as
                // Immediate.
                val orderCart = state.orderCart
                if (orderCart != null) {
                    navigateToOrder(
                        orderCart,
                        orderCart.desiredDate ?: OrderCart.OrderDesiredDate.Immediate,
                        false,
                    )
                }
            }
            is FormAction.OnOrderWithOngoingBooking -> {
                // Logs the "order" choice and passes true, so the pre-order is requested despite
                // the ongoing booking.
                val orderCart = state.orderCart
                if (orderCart != null) {
                    val desiredDate = orderCart.desiredDate ?: OrderCart.OrderDesiredDate.Immediate
                    monitor.logEvent(NetworkMonitor.MonitorEvent.ONGOING_BOOKING_WARNING, mutableMapOf("result" to "order"))
                    navigateToOrder(orderCart, desiredDate, true)
                }
            }
            is FormAction.OnCancelOrderDueToOngoingBooking -> {
                // Logs the "noOrder" choice, and the cart is then reset.
                monitor.logEvent(NetworkMonitor.MonitorEvent.ONGOING_BOOKING_WARNING, mutableMapOf("result" to "noOrder"))
                handleCancelOrder()
            }
            is FormAction.OnStreetNumber -> {
                // Runs CartUpdateCoroutine with this view model and the action in a coroutine of
                // its own.
                viewModelScope.launch { CartUpdateCoroutine(this@DalroRaViewModel, action)() }
            }
            is FormAction.CancelOrder -> handleCancelOrder()
            // The sheet's actions have no loading, refresh, dismiss, typed-address or typed street
            // number cases, so their branches are left out.
            // The picked meeting point's POI is fetched again and the pick-up set on it.
            is FormAction.OnSelectMeetingPointResult -> {
                viewModelScope.launch { StateFetchCoroutine(this@DalroRaViewModel, action)() }
            }
            is FormAction.OnSelectOrderDateResult -> {
                // Wraps the picked date in Later and runs LaunchStateCollector with it.
                val desiredDate = OrderCart.OrderDesiredDate.Later(action.result.date)
                viewModelScope.launch {
                    LaunchStateCollector(this@DalroRaViewModel, desiredDate)()
                }
            }
            is FormAction.OnSearch -> {
                // The flag passed is true for a pick-up search and false for a drop-off search.
                viewModelScope.launch(block = SearchAddressSheetLambda(this, !action.isDropOff))
            }
            is FormAction.OnPickUpAction -> {
                viewModelScope.launch { navigateToFavoriteAddress() }
            }
            is FormAction.OnDropOffAction -> {
                viewModelScope.launch { refreshDalroRa() }
            }
            is FormAction.SelectPickUp -> {
                // Sends a one-request batch; the result is not read. The new address comes back
                // through orderFlow, which rebuilds the address state and starts an area check.
                val address = action.address
                viewModelScope.launch {
                    updateOrderCart.executeSafely(
                        UpdateOrderCart.Requests(listOf(UpdateOrderCart.Request.UpdatePickUpAddress(address, AddressOrigin.AddressSelection)))
                    )
                }
            }
            is FormAction.SelectDropOff -> {
                val address = action.address
                viewModelScope.launch {
                    updateOrderCart.executeSafely(
                        UpdateOrderCart.Requests(listOf(UpdateOrderCart.Request.UpdateDropOffAddress(address, AddressOrigin.AddressSelection)))
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Starts its own coroutine so callers that cannot suspend can use it. It returns before the
     * reset has been applied.
     */
    fun handleCancelOrder() {
        viewModelScope.launch {
            updateOrderCart.executeSingle(UpdateOrderCart.Request.Reset(true))
        }
    }

    /**
     * Does nothing while no cart has been seen.
     */
    fun placeOrder(orderType: OrderType) {
        val orderCart = state.orderCart ?: return
        // The pick-up location is still being resolved
        if (orderCart.pickUpAddressSelection?.mode is AddressOrigin.PositionFocus.DefaultPosition) {
            // Loading is cleared and no order is placed while the pick-up is still a default
            // position.
            viewModelScope.launch {
                updateLoading(false)
            }
            return
        }
        // LATER switches the cart to a reservation without a date, whose check opens the trip date
        // sheet. No order is created on this path.
        if (orderType == OrderType.LATER) {
            val desiredDate = OrderCart.OrderDesiredDate.Later(null)
            // ObserveOrderStateLambda receives the dateless Later date, the cart and this view
            // model.
            viewModelScope.launch(block = ObserveOrderStateLambda(desiredDate, orderCart, this))
        } else {
            viewModelScope.launch {
                // Book-now orders never skip the ongoing-booking check.
                navigateToOrder(orderCart, OrderCart.OrderDesiredDate.Immediate, false)
            }
        }
    }

    /**
     * The analytics event is sent before the pre-order is created, so it is recorded even when
     * creation fails.
     */
    fun navigateToOrder(
        orderCart: OrderCart,
        desiredDate: OrderCart.OrderDesiredDate,
        ignoreOngoingBooking: Boolean,
    ) {
        val navigationEvent = when (desiredDate) {
            is OrderCart.OrderDesiredDate.Immediate -> Tracker.AnalyticsEvent.HOME_BOOK_NOW_SUM_UP
            is OrderCart.OrderDesiredDate.Later -> Tracker.AnalyticsEvent.HOME_BOOK_IN_ADVANCE_SUM_UP
        }
        // The tracker has no cart properties and no combined book-now-or-in-advance event.
        tracker.trackEvent(navigationEvent, null)
        // Creation runs in a new coroutine, so this method returns before the pre-order exists.
        viewModelScope.launch {
            createOrder(orderCart, desiredDate, ignoreOngoingBooking)
        }
    }

    /**
     * Sets loading on, fetches the payment, builds the request and waits for the area check before
     * calling createPreOrder. The request is built from the cart passed in, not from state.
     */
    private suspend fun createOrder(
        orderCart: OrderCart,
        desiredDate: OrderCart.OrderDesiredDate,
        ignoreOngoingBooking: Boolean,
    ) {
        // Loading is turned on before the payment lookup, so the sheet shows progress for the
        // whole sequence.
        state = state.copy(isLoading = true)
        mutableStateLiveData.value = uiMapper.buildUiModel(state)
        // A failed payment lookup gives a null payment method, which goes into both the request
        // and the later cart update. The order is not stopped.
        val payment = getDefaultOrderPayment.execute(Unit).getOrNull()?.paymentMethod
        val params = CreatePreOrder.Request(
            orderCart.copy(paymentMethod = payment).copy(desiredDate = desiredDate),
            ignoreOngoingBooking,
        )
        // Wait for the running area check before creating the pre-order
        areaCheckJob?.join()
        createPreOrder.execute(params).foldSuspend(
            { error: DomainError ->
                homeStateOrchestratorViewModel.hasPendingChange = false
                // The pending flag is cleared on every error, duplicate or not.
                val errorUiModel = errorUiMapper.toErrorUiModel(error)
                if (error is DuplicateError) {
                    mutableBookingErrorEvent.sendEvent(errorUiModel)
                } else {
                    handleCancelOrder()
                    mutableErrorEvent.sendEvent(errorUiModel)
                }
            },
            { result: CreatePreOrder.PreOrderResult ->
                val isPreOrderPending = when (result) {
                    // The pre-order info has no pending flag: an available pre-order counts as pending.
                    is CreatePreOrder.PreOrderResult.Available -> true
                    is CreatePreOrder.PreOrderResult.NoTaxiAvailable -> false
                }
                // True only for an Available pre-order.
                homeStateOrchestratorViewModel.hasPendingChange = isPreOrderPending
                val setDesiredDate = UpdateOrderCart.Request.UpdateDesiredDate(desiredDate)
                val setPayment = UpdateOrderCart.Request.UpdatePaymentMethod(payment)
                val preOrderAction = when (result) {
                    is CreatePreOrder.PreOrderResult.Available -> UpdateOrderCart.Request.OnPreOrder(result.info)
                    is CreatePreOrder.PreOrderResult.NoTaxiAvailable -> UpdateOrderCart.Request.TaxiNotAvailable
                }
                // The three requests go out as one batch, in order: date, then payment, then the
                // pre-order result.
                applyOrderCartActions(arrayListOf(setDesiredDate, setPayment, preOrderAction))
            },
        )
        // Runs after both fold branches, so loading ends and pendingOrderType is cleared whether
        // creation failed or succeeded.
        state = state.copy(isLoading = false, pendingOrderType = null)
        mutableStateLiveData.value = uiMapper.buildUiModel(state)
    }

    /**
     * Changes only the loading flag and republishes.
     */
    private fun updateLoading(isLoading: Boolean) {
        state = state.copy(isLoading = isLoading)
        mutableStateLiveData.value = uiMapper.buildUiModel(state)
    }

    suspend fun applyOrderCartActions(actions: ArrayList<UpdateOrderCart.Request>) {
        // The recap command is issued only after execute has returned.
        updateOrderCart.execute(UpdateOrderCart.Requests(actions))
        homeStateOrchestratorViewModel.handleCommand(HomeStateOrchestratorViewModel.HomeCommand.OrderRecapCommand)
    }

    companion object {
        /**
         * NotFound and null both give null. Only a valid lookup carries an address.
         */
        fun extractValidAddress(addressState: DalroRaState.AddressLookupResult?): Destination? =
            (addressState as? DalroRaState.AddressLookupResult.ValidResult)?.orderAddress
    }

    /**
     * Takes the three shared view models that this one reads from and writes to. The other
     * dependencies are not parameters here.
     */
    interface DalroRaFactory {
        fun createPresenter(
            homeStateViewModel: HomeStateOrchestratorViewModel,
            bookingsNavigationViewModel: NavigationSharedViewModel,
            briroTecViewModel: BriroTecResultViewModel,
        ): DalroRaViewModel
    }

    /**
     * orderCart holds the latest cart from the flow. pickUpAddress and dropOffAddress are rebuilt
     * from its selections only when that pair changes. isLoading is set and cleared around order
     * creation.
     */
    data class DalroRaState(
        val user: User? = null,
        val pickUpAddress: AddressLookupResult? = null,
        val dropOffAddress: AddressLookupResult? = null,
        val taxiOperator: OrderCart.TaxiOperator? = null,
        val orderCart: OrderCart? = null,
        val orderUnavailableReason: String? = null,
        val isLoading: Boolean = false,
        val pendingOrderType: OrderType? = null,
    ) {
        /**
         * Valid addresses carry the cart's address; NotFound tells the sheet the address could
         * not be found.
         */
        sealed class AddressLookupResult {
            /**
             * NOT_FOUND is this class's only subtype, a single shared object.
             */
            sealed class NotFoundResult : AddressLookupResult() {
                data object NOT_FOUND : NotFoundResult()
            }

            data class ValidResult(
                val orderAddress: Destination,
                val canBeFavorite: Boolean,
            ) : AddressLookupResult()
        }
    }
}
