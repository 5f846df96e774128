/*
 * Drives the booking recap bottom sheet. It holds a private State, which stateMapper turns into a
 * RecapViewState that is published to viewState. One-shot EventLiveData streams carry dialogs,
 * pickers, navigation and errors. The init block subscribes to the store's cart, the peak-hours
 * status, option responses and bottom-sheet results, so the view state follows the cart the store
 * emits. Option, passenger count, van and payment changes go through preOrder, which checks
 * availability for an edited copy of the cart before writing the change to the order repository.
 * Validation may first detour through a geolocation confirmation, then goes to checkout, and ends
 * in card authentication, an error or the booking confirmation.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.MutableLiveData
import app.navigation2.BaseNavigationViewModel as ViewModel
import androidx.lifecycle.viewModelScope
import app.booking2.OrderCart
import app.booking2.Vehicle2 as Vehicle
import app.booking2.BriroTec
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import app.geolocation.confirmation.GeolocationConfirmationArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.postEvent
import options.selection.OptionSelector
import order.OrderValidator
import peakhours.PeakHours
import app.usecase.UseCase
import usecase.onSuccessSuspend
import app.logging.Logger2 as LoggingWrapper
import app.booking.preorder.CheckoutBookingUseCase
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import app.bookingconfirmation.BookingConfirmationArgs
import app.booking2.BookingConfirmation
import app.recap.RecapPaymentEffect
import androidx.lifecycle.LiveData
import event.Event
import app.booking.preorder.CheckoutValidationUseCase
import app.booking2.Destination
import app.booking2.MapFocus
import app.brirotec.BriroTecViewModel
import app.home.state.HomeStateViewModel
import app.tripdetail.EstimationDetailItem
import booking.viewmodel.BookingsNavigationViewModel
import usecase.BookingResponse
import fr.quarevan.app.ui.module.home.map.HomeMapNavigator as MapNavigation
import util.simpleNameOf
import app.booking2.BookingId
import app.core.PaymentIxdeLixError
import ixdelix.AuthSource
import ixdelix.IxdeLixResult
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.optionspicker.OptionsPickerArgs
import app.booking.form.DriverInstructionsArgs
import app.booking.form.DriverInstructionsForm
import app.booking.preorder.PassengerSelectionUseCase
import app.booking2.extractDetails
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import app.booking2.toTiming
import app.di.providers.VanSelector
import app.lorberix.picker.LorbeRixPickerArgsMapper

/**
 * The logging wrapper is also handed to the navigation base class. bookingStore supplies the cart
 * flow, the order repository, the pre-order and van size requests and the passenger selection that
 * the methods below use.
 */
class RecapViewModel(
    private val loadOptionsUseCase: UseCase<Unit, OrderCart>,
    private val loggingWrapper: LoggingWrapper,
    private val stateMapper: RecapStateMapper,
    private val orderValidator: OrderValidator,
    private val bottomsheetManager: BottomSheetManager,
    private val bookingStore: BookingStore,
    private val peakHours: PeakHours,
    private val optionSelector: OptionSelector,
    private val checkoutBookingUseCase: CheckoutBookingUseCase,
    private val errorMessageMapper: ErrorMessageMapper
) : ViewModel<RecapEvent, MapNavigation.MapAction>(loggingWrapper) {

    /**
     * Never mutated in place: each change assigns a new copy. The sheet sees a change only once
     * publishState (or a direct viewState write) maps it again.
     */
    private var state = State()

    /**
     * Written through value rather than postValue, so each write runs on the main thread that
     * viewModelScope uses by default.
     */
    val viewState = MutableLiveData<RecapViewState>()

    /**
     * Carries the pick-up address id together with the Validate event that was interrupted, so the
     * screen can hand that event back to onGeolocationConfirmed.
     */
    val geolocationFirstNavigation = EventLiveData<GeolocationConfirmationArgs>()

    /**
     * The first coroutine starts three flow collections with launchIn(this) so they run side by
     * side as its children. Only after that does it request the passenger selection, once.
     */
    init {
        viewModelScope.launch {
            // The view state is mapped before the flags below change. The first emission is
            // therefore shown with hasReceivedCart false, and the second with
            // hasReceivedCartUpdate false.
            bookingStore.cart.onEach { cart ->
                state = state.copy(cart = cart)
                viewState.value = stateMapper.map(state)
                // Remembers whether the first and the second cart emissions were received
                if (!state.hasReceivedCart) {
                    state = state.copy(hasReceivedCart = true)
                } else if (!state.hasReceivedCartUpdate) {
                    state = state.copy(hasReceivedCartUpdate = true)
                }
                val vehicle = cart.vehicle
                // A van's sizes, for the header's van size cell, once the cart has a van of another size.
                if (vehicle != null && vehicle.isVanServiceLevel && vehicle != state.vanSizes?.selectedVan) {
                    // Launched apart so the van size request never holds up later cart emissions.
                    // selectedVan is set only when loadVanSizes finishes, so a cart with the same
                    // van does not load again.
                    viewModelScope.launch { loadVanSizes(cart, vehicle) }
                }
                // For this one service level id, the cart is reloaded through loadOptionsUseCase
                // and stored directly, not through the cart flow.
                if (vehicle != null && vehicle.serviceLevelId == "G7CLUBPREMIUM") {
                    viewModelScope.launch { refreshClubPremium() }
                }
            }.launchIn(this)

            // Each peak-hours status clears the loading flag and is shown at once.
            peakHours.status.onEach { status ->
                resetLoading()
                updateState(state, true) { it.copy(peakHoursStatus = status) }
            }.launchIn(this)

            // Stored without publishing, so a new option response reaches the sheet only with the
            // next publish.
            optionSelector.responses.onEach { response ->
                state = state.copy(paymentOption = response.option)
            }.launchIn(this)

            // Whether the header's passenger count cell shows, and up to how many it offers.
            bookingStore.passengerSelection(Unit).onSuccessSuspend { selection ->
                updateState(state, true) { it.copy(passengerSelection = selection) }
            }
        }

        // A separate coroutine, because collect suspends for as long as viewModelScope lives.
        viewModelScope.launch {
            bottomsheetManager.results.collect { result ->
                if (result is SelectTripDateResult.SelectedTripDate) {
                    // A local snapshot, so the pending check and the update below both read the
                    // same State.
                    val state = state
                    // A picked date counts only while a vehicle selection is pending. Otherwise
                    // the result is dropped.
                    if (state.pendingSelection != null) {
                        updateState(state, false) { it.copy(desiredDate = OrderCart.OrderDesiredDate.Later(result.date)) }
                        publishState()
                    }
                } else if (result is PaymentSelection) {
                    // Without a cart, a payment result is ignored.
                    val currentCart = state.cart
                    if (currentCart != null) {
                        // Maps the sheet's selection onto the cart's payment type. The card, its
                        // state, the promo code and the discount flag are carried over unchanged.
                        val payment = when (result) {
                            is PaymentSelection.ByCard -> OrderCart.PaymentMethod.CabcoApp(
                                result.cardId,
                                result.creditCardState,
                                result.promoCode,
                                result.forceDiscountCode
                            )
                            is PaymentSelection.OnBoard -> OrderCart.PaymentMethod.OnBoard
                        }
                        // A choice equal to the cart's current method is only logged, so no
                        // pre-order is requested for it.
                        if (currentCart.paymentMethod == payment) {
                            loggingWrapper.warn(
                                simpleNameOf(this@RecapViewModel),
                                "handleOnPaymentChoiceResult : Payment choice doesn't change"
                            )
                        } else {
                            // Launched, because handlePayment suspends on the pre-order request
                            // while the results keep being collected.
                            viewModelScope.launch { handlePayment(currentCart, payment) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads the cart and fills state.vehicles from the given list. With no pick-up address or no
     * desired date, no vehicle is offered.
     */
    fun loadOptions(isForceZen: Boolean, vehicles: List<Vehicle>) {
        viewModelScope.launch {
            loadOptionsUseCase(Unit).onSuccessSuspend { currentCart ->
                val pickUpAddress = currentCart.pickUpAddress
                if (pickUpAddress == null) {
                    state = state.copy(vehicles = emptyList())
                    viewState.value = stateMapper.map(state)
                } else {
                    when (val orderDate = currentCart.desiredDate) {
                        is OrderCart.OrderDesiredDate.Immediate -> {
                            // Zen filtering applies to immediate rides only. Example: isForceZen
                            // is false and the cart's vehicle is a zen level, so only zen vehicles
                            // are offered. A Later date always offers the full list.
                            val isZen = currentCart.vehicle?.isZenServiceLevel == true || isForceZen
                            getOptions(vehicles, isZen, pickUpAddress, null)
                        }
                        is OrderCart.OrderDesiredDate.Later -> {
                            getOptions(vehicles, false, pickUpAddress, orderDate.date)
                        }
                        null -> {
                            state = state.copy(vehicles = emptyList())
                            viewState.value = stateMapper.map(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * While a vehicle selection is pending, the option is only held in state. Otherwise it is
     * written to the cart unless it equals the cart's current one.
     */
    private fun handleOnBriroTecResult(option: BriroTec) {
        val state = state
        if (state.pendingSelection != null) {
            updateState(state, false) { it.copy(briroTec = option) }
            publishState()
        } else {
            val currentCart = state.cart ?: return
            if (currentCart.briroTec == option) {
                loggingWrapper.warn(
                    simpleNameOf(this),
                    "handleOnBriroTecResult : waiting option doesn't change"
                )
            } else {
                viewModelScope.launch {
                    handleBriroTec(currentCart, option)
                }
            }
        }
    }

    /**
     * The cart is read before launching, and without one nothing happens. When confirmation is
     * required, the launch context is posted and the options are disposed. The method then returns
     * without ordering.
     */
    fun handleValidateRecap(event: RecapEvent.Validate) {
        val cart = state.cart ?: return
        viewModelScope.launch {
            if (isGeolocationConfirmationRequired()) {
                // If the pick-up address is missing at this point, nothing is posted, yet the
                // order still does not go on.
                state.cart?.pickUpAddress?.let {
                    geolocationFirstNavigation.postEvent(
                        GeolocationConfirmationArgs(it.address.id.toString(), event)
                    )
                    bookingStore.disposeOptions.postEvent(true)
                }
                return@launch
            }
            // Uses the cart captured before the launch, with the event's coffee and reference
            // choices.
            validateOrder(cart, event.coffeeOnBoard, event.reference)
        }
    }

    /**
     * The validator gets the items lazily through onItems. Its result marks the selection as
     * pending.
     */
    private fun checkOrder(cart: OrderCart, items: ArrayList<Any>, selection: State.Selection) {
        viewModelScope.launch {
            orderValidator.validate(
                cart,
                onItems = { items },
                onResult = { handleSelection(selection, it) }
            )
        }
    }

    // The one-shot events the sheet observes, and its view state under the name it reads.

    val uiState: LiveData<RecapViewState> = viewState

    val warningPopupEvents = EventLiveData<WarningPopupForVehicle>()

    /**
     * Carries every picker and dialog request as a RecapLayoutState.Error: options, driver
     * instructions, passenger count, payment choice, van sizes and vehicle comparison.
     */
    val tripDurationDialogEvent = EventLiveData<RecapLayoutState.Error>()

    val coffeeInterstitialEvent = EventLiveData<Unit>()

    internal val tripDurationConfirmation = EventLiveData<EstimationDetailItem>()

    val navigationEvent = EventLiveData<Unit>()

    val alertDisplayEvent = EventLiveData<String>()

    val errorDisplayEvent = EventLiveData<GenericErrorUiModel>()

    val errorWithActionDisplayEvent = EventLiveData<GenericErrorUiModel>()

    val errorDoublonBookingDisplayEvent = EventLiveData<GenericErrorUiModel>()

    val optionNotAvailableDisplayEvent = EventLiveData<String>()

    val bookingConfirmationEvent = EventLiveData<BookingConfirmationArgs>()

    /**
     * Fed by requestCardAuthentication with the token from a failed checkout.
     */
    val displayIxdeLixEvent = EventLiveData<AuthSource>()

    val displayVehicleQrCodeEvent = EventLiveData<String>()

    val unavailableVehiclesDialogEvent = EventLiveData<RecapViewState.UnavailableVehiclesAlert>()

    /**
     * The same object as geolocationFirstNavigation, exposed read-only.
     */
    val showGeolocationConfirmationEvent: LiveData<Event<GeolocationConfirmationArgs>> = geolocationFirstNavigation

    /**
     * Fed by onBackClicked.
     */
    val homeCommandEvent = EventLiveData<HomeStateViewModel.HomeCommand>()

    /**
     * The recap's state: the cart as the repository last gave it, the vehicles offered and what
     * the sheet has pending.
     */
    data class State(
        val cart: OrderCart? = null,
        val hasReceivedCart: Boolean = false,
        val hasReceivedCartUpdate: Boolean = false,
        val peakHoursStatus: Boolean = false,
        val paymentOption: app.booking2.VehicleOption? = null,
        val pendingSelection: Selection? = null,
        val desiredDate: OrderCart.OrderDesiredDate? = null,
        val vehicles: List<Vehicle> = emptyList(),
        val briroTec: BriroTec? = null,
        val isLoading: Boolean = false,
        val error: GenericErrorUiModel? = null,
        val hasConfirmedGeolocation: Boolean = false,
        val passengerSelection: PassengerSelectionUseCase.Response? = null,
        val vanSizes: VanSelector.VanResult.Success? = null,
    ) {
        /** A vehicle picked in the sheet and waiting for the order checks. */
        data class Selection(val vehicle: Vehicle)
    }

    /** Builds the view model with the home view models of the fragment that shows the recap. */
    interface ViewModelDependencies {
        /**
         * Receives the home view models shared with the fragment, which the view model itself does
         * not build.
         */
        fun createPresenter(
            homeStateViewModel: HomeStateViewModel,
            bookingsNavigationViewModel: BookingsNavigationViewModel,
            briroTecViewModel: BriroTecViewModel
        ): RecapViewModel
    }

    /** The geolocated pick-up was confirmed: the order goes on from its launch context. */
    fun onGeolocationConfirmed(event: RecapEvent.Validate?) {
        // The flag is set before validating again, so isGeolocationConfirmationRequired is false
        // on that second pass. A null event only records the confirmation.
        state = state.copy(hasConfirmedGeolocation = true)
        event?.let { handleValidateRecap(it) }
    }

    /**
     * Keeps the vehicle with its warning, so acknowledging the popup selects that same vehicle in
     * onEvent.
     */
    data class WarningPopupForVehicle(val warningPopup: BookingResponse.WarningPopup, val vehicle: Vehicle)

    /**
     * The change is applied to current, not to whatever state holds at that moment. Callers pass
     * the state they have just read, because an older snapshot would overwrite newer changes.
     */
    private fun updateState(current: State, publish: Boolean, change: (State) -> State) {
        state = change(current)
        if (publish) publishState()
    }

    private fun publishState() {
        viewState.value = stateMapper.map(state)
    }

    /**
     * Does not publish. Every caller publishes afterwards, or lets a later publish show it.
     */
    private fun resetLoading() {
        state = state.copy(isLoading = false)
    }

    /** Reloads the cart, with its default vehicle, and shows it. */
    private suspend fun refreshClubPremium() {
        // The reloaded cart replaces state.cart only on success. A failure leaves it as it was.
        loadOptionsUseCase(Unit).onSuccessSuspend { cart ->
            state = state.copy(cart = cart)
            publishState()
        }
    }

    /**
     * Only isZen affects the result: the zen filter, or the list as given.
     */
    private fun getOptions(vehicles: List<Vehicle>, isZen: Boolean, pickUpAddress: Destination, date: java.time.ZonedDateTime?) {
        val offered = if (isZen) vehicles.filter { it.isZenServiceLevel } else vehicles
        state = state.copy(vehicles = offered)
        publishState()
    }

    /** The chosen payment (card and promo code, or paying in the vehicle) becomes the cart's, with a pre-order that carries it. */
    private suspend fun handlePayment(cart: OrderCart, payment: OrderCart.PaymentMethod) {
        // Availability is checked for the cart copy with the new method. The repository receives
        // the method only if that check succeeds.
        preOrder(cart.copy(paymentMethod = payment)) { bookingStore.orderRepository.updatePaymentMethod(payment) }
    }

    private suspend fun handleBriroTec(cart: OrderCart, option: BriroTec) {
        // Writes the option to the repository, with no pre-order.
        bookingStore.orderRepository.updateBriroTec(option)
    }

    /** Asked for a pick-up the map took from the user's position. */
    private fun isGeolocationConfirmationRequired(): Boolean =
        state.cart?.pickUpAddressSelection?.mode is MapFocus.PositionFocus.UserPosition && !state.hasConfirmedGeolocation

    /**
     * Stores the selection as pending and shows it.
     */
    private fun handleSelection(selection: State.Selection, result: CheckoutValidationUseCase.Response) {
        state = state.copy(pendingSelection = selection)
        publishState()
    }

    /**
     * Books the cart with the sheet's coffee and reference choices; the confirmation goes to
     * bookingConfirmationEvent, a failure to errorDisplayEvent.
     */
    private suspend fun validateOrder(cart: OrderCart, coffeeOnBoard: Boolean, reference: String?) {
        // The loading flag is raised before checkout. The error path clears it. On success,
        // RecapPaymentEffect takes the response together with this view model and the order.
        state = state.copy(isLoading = true)
        publishState()
        // A null reference keeps the cart's own. A given label replaces it.
        val order = cart.copy(
            coffeeOnBoard = coffeeOnBoard,
            reference = reference?.let { OrderCart.Reference(it) } ?: cart.reference
        )
        // foldSuspend takes the failure handler first and the success handler second.
        checkoutBookingUseCase.execute(CheckoutBookingUseCase.Request(order)).foldSuspend(
            { error ->
                resetLoading()
                publishState()
                // An error carrying a card token opens card authentication instead of the error
                // display.
                if (!requestCardAuthentication(error)) errorDisplayEvent.postEvent(errorMessageMapper.toErrorUiModel(error))
            },
            { response -> RecapPaymentEffect(this, order).run(response) }
        )
    }

    /**
     * Clears the loading flag and shows it. handlePaymentIxdeLixResult calls it before posting a
     * confirmation.
     */
    fun refreshBookingState() {
        resetLoading()
        publishState()
    }

    fun applyBookingConfirmation(orderCart: OrderCart, bookingConfirmation: BookingConfirmation) {
        // Only the booking id value and the client reference reach the confirmation screen.
        bookingConfirmationEvent.postEvent(
            BookingConfirmationArgs(bookingConfirmation.bookingId.value, bookingConfirmation.clientReference)
        )
    }

    /**
     * The sheet's events: a validation orders, a picked or acknowledged vehicle becomes the
     * cart's; the other events are logged, nothing built here answers them.
     */
    fun onEvent(event: RecapEvent) {
        // SelectVehicle and OnWarningPopupAcknowledged both select the event's vehicle. The
        // comparison request's second argument is true only for one service level id.
        when (event) {
            is RecapEvent.Validate -> handleValidateRecap(event)
            is RecapEvent.SelectVehicle -> selectVehicle(event.vehicle.id)
            is RecapEvent.OnWarningPopupAcknowledged -> selectVehicle(event.vehicle.id)
            is RecapEvent.OnPaymentIxdeLixResult -> handlePaymentIxdeLixResult(event.result)
            is RecapEvent.OnSimpleCell -> openCell(event.type)
            is RecapEvent.OnOptionSelected -> selectOption(event.result.selectedOptionId)
            is RecapEvent.OnDriverInstructionsResult -> updateDriverInstructions(event.result.resultForm)
            is RecapEvent.OnPassengerCountChanged -> changePassengerCount(event.passengerCount)
            is RecapEvent.OnLorbeRixSelected -> selectVan(event.result.selectedVehicleId)
            is RecapEvent.OnVehicleMoreInfo -> tripDurationDialogEvent.postEvent(
                RecapLayoutState.Error.VehicleComparisonRequested(
                    app.comparison.VehicleComparisonArgs(event.vehicle.serviceLevelId, event.vehicle.serviceLevelId == "G7ZEN")
                )
            )
            else -> loggingWrapper.info(simpleNameOf(this), "onEvent: ${event::class.simpleName} is not handled by the recap")
        }
    }

    /** A booking whose card must be authenticated opens the card authentication page with the booking's token. */
    private fun requestCardAuthentication(error: Any): Boolean {
        // Only a PaymentIxdeLixError with a non-null token counts. Any other error returns false
        // and goes to the error display.
        val token = (error as? PaymentIxdeLixError)?.tokenToAuthenticateCard ?: return false
        displayIxdeLixEvent.postEvent(AuthSource.Order(token))
        return true
    }

    /** The card authentication page's outcome: the booking it made is confirmed, a refusal shows its reason. */
    private fun handlePaymentIxdeLixResult(result: IxdeLixResult) {
        // Success needs a cart, else nothing happens. It clears loading and posts the confirmation
        // built from the result's ids. Cancel does nothing.
        when (result) {
            is IxdeLixResult.Success -> {
                val cart = state.cart ?: return
                refreshBookingState()
                applyBookingConfirmation(cart, BookingConfirmation(BookingId(result.bookingId), result.clientReference, result.taxiPakId))
            }
            is IxdeLixResult.Error -> alertDisplayEvent.postEvent(result.message)
            IxdeLixResult.Cancel -> Unit
        }
    }

    private fun selectVehicle(vehicleId: String) {
        // An id missing from the offered vehicles is ignored. A match is written to the repository
        // directly, with no pre-order.
        val vehicle = state.vehicles.firstOrNull { it.id == vehicleId } ?: return
        viewModelScope.launch { bookingStore.orderRepository.updateVehicle(vehicle) }
    }

    /** A header cell asks the sheet for its picker, opened on what the cart holds. */
    private fun openCell(type: RecapLayoutState.CellType) {
        // Without a cart, no picker opens.
        val cart = state.cart ?: return
        when (type) {
            // Needs the cart's vehicle, and passes the cart's current option id (or null) as the
            // preselection.
            RecapLayoutState.CellType.OPTIONS -> cart.vehicle?.let { vehicle ->
                tripDurationDialogEvent.postEvent(RecapLayoutState.Error.PickOptionsRequested(OptionsPickerArgs(vehicle.id, cart.option?.id)))
            }
            RecapLayoutState.CellType.DRIVER_INSTRUCTION -> {
                val comment = cart.driverInstruction?.driverComment
                // The form of a detailed passenger also holds the ride's passenger, as the booking edit's does; a subscriber's holds the note alone.
                val form = when (val passenger = cart.passenger) {
                    is OrderCart.Passenger.Gp -> DriverInstructionsForm.EstimateFailure(comment, null, passenger.title, passenger.firstName, passenger.lastName, passenger.phoneNumber)
                    else -> (cart.driverInstruction as? OrderCart.DriverComment.Abo).let { DriverInstructionsForm.EstimateSuccess(comment, null, it?.maxWaitOptionId, it?.notifyOptionId, null) }
                }
                tripDurationDialogEvent.postEvent(RecapLayoutState.Error.DriverInstructionsRequested(DriverInstructionsArgs(form)))
            }
            // Opens only after init has loaded the passenger selection, and offers up to its
            // maxPassenger.
            RecapLayoutState.CellType.PASSENGER_COUNT -> state.passengerSelection?.let { selection ->
                tripDurationDialogEvent.postEvent(RecapLayoutState.Error.PassengerCountRequested(cart.passengerCount, selection.maxPassenger))
            }
            // The payment choice sheet opens from home on the cart's payment, checking a promo code against the cart's ride.
            RecapLayoutState.CellType.PAYMENT -> {
                // The pre-order details may be null. Then no card is invalid and the
                // credit-card-optional argument is true, because null != true.
                val preOrder = cart.extractDetails()
                // Payment types other than these two open the sheet with nothing selected.
                val selected = when (val payment = cart.paymentMethod) {
                    is OrderCart.PaymentMethod.CabcoApp -> PaymentChoiceArgs.PaymentMethod.G7App(payment.creditCardId, payment.creditCardState, payment.promoCode, payment.forceDiscountCode)
                    OrderCart.PaymentMethod.OnBoard -> PaymentChoiceArgs.PaymentMethod.OnBoard
                    else -> null
                }
                val pickUp = cart.pickUpAddress
                val vehicle = cart.vehicle
                // Promo codes are disabled without a pick-up or a vehicle. A cart with no desired
                // date is checked as immediate.
                val promoCodeContext = if (pickUp == null || vehicle == null) PaymentChoiceArgs.PromoCodeContext.Disabled else PaymentChoiceArgs.PromoCodeContext.Enabled(
                    cart.desiredDate?.toSchedule() ?: app.booking2.Schedule.Immediate, pickUp, cart.dropOffAddress, cart.option, null, vehicle
                )
                // Holds at most one id: the card of an Invalid credit card status.
                val invalidCardIds = listOfNotNull((preOrder?.creditCardStatus as? app.booking2.PreOrderInfo.CreditCardStatus.Invalid)?.cardId)
                tripDurationDialogEvent.postEvent(
                    RecapLayoutState.Error.PaymentChoiceRequested(PaymentChoiceArgs(selected, false, invalidCardIds, preOrder?.isCreditCardRequired != true, false, promoCodeContext))
                )
            }
            // Opens only once loadVanSizes has stored a Success.
            RecapLayoutState.CellType.VAN_SIZE -> state.vanSizes?.let { sizes ->
                tripDurationDialogEvent.postEvent(RecapLayoutState.Error.RecapStateLoaded(LorbeRixPickerArgsMapper.fromResponse(sizes)))
            }
            else -> loggingWrapper.info(simpleNameOf(this), "openCell: $type is not handled by the recap")
        }
    }

    /**
     * A count the cart's vehicle takes becomes the cart's, with a pre-order that carries it; a
     * count beyond it is only logged, no vehicle change for it is built here.
     */
    private fun changePassengerCount(passengerCount: Int) {
        val cart = state.cart ?: return
        val vehicle = cart.vehicle ?: return
        // The range is inclusive. Example: with min 1 and max 4, a count of 4 goes to the
        // pre-order and a count of 5 is only logged.
        if (passengerCount in vehicle.minPassengerCount..vehicle.maxPassengerCount) {
            viewModelScope.launch { preOrder(cart.copy(passengerCount = passengerCount)) { bookingStore.orderRepository.updatePassengerCount(passengerCount) } }
        } else {
            loggingWrapper.info(simpleNameOf(this), "changePassengerCount: $passengerCount passengers need another vehicle")
        }
    }

    /** The sizes of the cart's van (its service level's vans), which the van size cell offers. */
    private suspend fun loadVanSizes(cart: OrderCart, van: Vehicle) {
        // Any failure, or a non-Success result, stores null. That hides the van cell, and the next
        // cart emission with a van loads again.
        val sizes = bookingStore.vanSizes.executeSafely(VanSelector.Request(van, false, cart.toTiming())).rightOrNull()
        updateState(state, true) { it.copy(vanSizes = sizes as? VanSelector.VanResult.Success) }
    }

    /** The van of the size picked becomes the cart's vehicle, with a pre-order that carries it. */
    private fun selectVan(vehicleId: String) {
        val cart = state.cart ?: return
        // Only a van among the loaded sizes can be picked. Picking the cart's current van does
        // nothing.
        val van = state.vanSizes?.vans?.firstOrNull { it.vehicle.id == vehicleId }?.vehicle ?: return
        if (van == cart.vehicle) return
        viewModelScope.launch { preOrder(cart.copy(vehicle = van)) { bookingStore.orderRepository.updateVehicle(van) } }
    }

    /** The filled-in form's note (and passenger, when the form holds one) become the cart's. */
    private fun updateDriverInstructions(form: DriverInstructionsForm) {
        viewModelScope.launch {
            // A detailed passenger's form writes the note first and then the passenger. A
            // subscriber's form writes the note with its notify and max-wait option ids.
            when (form) {
                is DriverInstructionsForm.EstimateFailure -> {
                    bookingStore.orderRepository.updateDriverInstructions(OrderCart.DriverComment.Gp(form.driverComment))
                    bookingStore.orderRepository.updatePassenger(OrderCart.Passenger.Gp(form.title, form.firstName, form.lastName, form.phone))
                }
                is DriverInstructionsForm.EstimateSuccess -> bookingStore.orderRepository.updateDriverInstructions(
                    OrderCart.DriverComment.Abo(form.driverComment, form.selectedNotifyByOptionId.orEmpty(), form.selectedMaxWaitingTimeOptionId.orEmpty())
                )
            }
        }
    }

    /** The picked option of the cart's vehicle becomes the cart's, with a pre-order that carries it. */
    private fun selectOption(optionId: String) {
        val cart = state.cart ?: return
        // The option must belong to the cart's vehicle. An unknown id, or a cart without a
        // vehicle, is ignored.
        val option = cart.vehicle?.options?.firstOrNull { it.id == optionId } ?: return
        viewModelScope.launch { preOrder(cart.copy(option = option)) { bookingStore.orderRepository.updateOption(option) } }
    }

    /**
     * Asks the server again for the changed cart [order]: once it answers, the change is applied
     * and its pre-order (the token the booking is made with) becomes the cart's; a failure goes to
     * errorDisplayEvent and leaves the cart as it was.
     */
    private suspend fun preOrder(order: OrderCart, applyChange: suspend () -> Unit) {
        // The loading flag is raised before the request and cleared on both outcomes.
        state = state.copy(isLoading = true)
        publishState()
        bookingStore.preOrder.execute(PreOrderAvailabilityInteractor.Request(order, false)).foldSuspend(
            { error ->
                resetLoading()
                publishState()
                errorDisplayEvent.postEvent(errorMessageMapper.toErrorUiModel(error))
            },
            { result ->
                applyChange()
                bookingStore.orderRepository.updateOrderMode(
                    (result as? PreOrderAvailabilityInteractor.PreOrderResult.Available)?.let { OrderCart.TaxiAvailability.TaxiAvailable(it.info) }
                        ?: OrderCart.TaxiAvailability.TaxiNotAvailable
                )
                resetLoading()
                publishState()
            }
        )
    }

    fun onOrderButtonClicked() {
        val cart = state.cart ?: return
        // Rebuilds a Validate event from the cart itself. The middle argument is true whenever an
        // accepted terms version is stored.
        handleValidateRecap(RecapEvent.Validate(cart.coffeeOnBoard, cart.termsOfUserVersionAccepted != null, cart.reference?.label))
    }

    fun onBackClicked() {
        // Hands the cancelled recap back to home as a pre-order command.
        homeCommandEvent.postEvent(HomeStateViewModel.HomeCommand.PreOrderCommand.FromCancelledOrderRecap)
    }

    fun onToolbarClicked() {
        // Re-maps the current state without changing it.
        publishState()
    }

    /**
     * Clears the held error and shows the result.
     */
    fun dismissError() {
        state = state.copy(error = null)
        publishState()
    }

    fun onCallNumberClicked() {
        // Posts a bare signal. What happens next is left to the observer.
        navigationEvent.postEvent(Unit)
    }

    fun onTooltipClicked() {
        // Shows the mapper's price details only when the cart holds order info.
        state.cart?.orderInfo?.let { alertDisplayEvent.postEvent(stateMapper.priceDetails(state)) }
    }
}
