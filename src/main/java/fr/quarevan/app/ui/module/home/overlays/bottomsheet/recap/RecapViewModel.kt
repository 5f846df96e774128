package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking2.OrderCart
import booking.Vehicle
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
import util.simpleNameOf

/**
 * Ties the recap bottom sheet to the booking cart, peak hours, option responses and bottom-sheet
 * results, and maps each change into viewState.
 */
class RecapViewModel(
    private val loadOptionsUseCase: UseCase<Unit, OrderCart>,
    private val loggingWrapper: LoggingWrapper,
    private val stateMapper: RecapStateMapper,
    private val orderValidator: OrderValidator,
    private val bottomsheetManager: BottomSheetManager,
    private val bookingStore: BookingStore,
    private val peakHours: PeakHours,
    private val optionSelector: OptionSelector
) : ViewModel() {

    private var state = State()

    val viewState = MutableLiveData<RecapViewState>()

    val geolocationFirstNavigation = EventLiveData<GeolocationConfirmationArgs>()

    init {
        viewModelScope.launch {
            bookingStore.cart.onEach { cart ->
                state = state.copy(cart = cart)
                // The view is mapped before the flags below change, so the first emission is
                // rendered with hasReceivedCart still false.
                viewState.value = stateMapper.map(state)
                // Remembers whether the first and the second cart emissions were received
                if (!state.hasReceivedCart) {
                    // The first cart emission sets hasReceivedCart and the second sets
                    // hasReceivedCartUpdate; later emissions change neither flag.
                    state = state.copy(hasReceivedCart = true)
                } else if (!state.hasReceivedCartUpdate) {
                    state = state.copy(hasReceivedCartUpdate = true)
                }
                val vehicle = cart.vehicle
                if (vehicle != null && vehicle.code == "G7CLUBPREMIUM") {
                    // Launched separately so the club premium refresh does not hold up the next
                    // cart emission.
                    viewModelScope.launch { refreshClubPremium() }
                }
            }.launchIn(this)

            peakHours.status.onEach { status ->
                resetLoading()
                updateState(state, true) { it.copy(peakHoursStatus = status) }
            }.launchIn(this)

            // Only stored; viewState is not remapped until another update publishes it.
            optionSelector.responses.onEach { response ->
                state = state.copy(paymentOption = response.option)
            }.launchIn(this)
        }

        viewModelScope.launch {
            bottomsheetManager.results.collect { result ->
                if (result is SelectTripDateResult.Selected) {
                    // Local copy so the pending check and the update read the same state.
                    val state = state
                    if (state.pendingSelection != null) {
                        // A chosen date is applied only while a selection is pending; otherwise it
                        // is dropped.
                        updateState(state, false) { it.copy(desiredDate = result.desiredDate) }
                        publishState()
                    }
                } else if (result is PaymentSelection) {
                    val currentCart = state.cart
                    if (currentCart != null) {
                        val payment = when (result) {
                            is PaymentSelection.Selected -> OrderCart.Payment.Selected(
                                result.id,
                                result.type,
                                result.name,
                                result.details
                            )
                            is PaymentSelection.Cleared -> OrderCart.Payment.None
                        }
                        // An unchanged payment is logged and skipped, so handlePayment only runs
                        // on a real change.
                        if (currentCart.payment == payment) {
                            loggingWrapper.warn(
                                simpleNameOf(this@RecapViewModel),
                                "handleOnPaymentChoiceResult : Payment choice doesn't change"
                            )
                        } else {
                            // Launched so the results collector keeps receiving while the payment
                            // is handled.
                            viewModelScope.launch { handlePayment(currentCart, payment) }
                        }
                    }
                }
            }
        }
    }

    fun loadOptions(isForceZen: Boolean, vehicles: List<Vehicle>) {
        viewModelScope.launch {
            loadOptionsUseCase(Unit).onSuccessSuspend { currentCart ->
                val pickUpAddress = currentCart.pickUpAddress
                // Without a pick-up address no options are fetched and the vehicle list is
                // emptied.
                if (pickUpAddress == null) {
                    state = state.copy(vehicles = emptyList())
                    viewState.value = stateMapper.map(state)
                } else {
                    when (val orderDate = currentCart.desiredDate) {
                        is OrderCart.DesiredDate.Immediate -> {
                            // Immediate orders count as Zen when the cart vehicle is Zen or the
                            // caller forces it.
                            val isZen = currentCart.vehicle?.isZenServiceLevel() == true || isForceZen
                            getOptions(vehicles, isZen, pickUpAddress, null)
                        }
                        is OrderCart.DesiredDate.Later -> {
                            // Later orders are never Zen and pass their date to getOptions.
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

    private fun handleOnBriroTecResult(option: BriroTec) {
        val state = state
        // During a pending selection the option is kept in state only; otherwise it is applied to
        // the cart.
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

    fun handleValidateRecap(event: RecapEvent.Validate) {
        // The cart is read before launching; with no cart nothing happens.
        val cart = state.cart ?: return
        viewModelScope.launch {
            if (isGeolocationConfirmationRequired()) {
                // If the pick-up address is missing, nothing is posted and the order is still not
                // validated.
                state.cart?.pickUpAddress?.let {
                    geolocationFirstNavigation.postEvent(
                        GeolocationConfirmationArgs(it.place.id.toString(), event)
                    )
                    bookingStore.disposeOptions.postEvent(true)
                }
                return@launch
            }
            validateOrder(cart, event.coffeeOnBoard, event.reference)
        }
    }

    private fun checkOrder(cart: OrderCart, items: ArrayList<Any>, selection: State.Selection) {
        viewModelScope.launch {
            orderValidator.validate(
                cart,
                onItems = { items },
                onResult = { handleSelection(selection, it) }
            )
        }
    }
}
