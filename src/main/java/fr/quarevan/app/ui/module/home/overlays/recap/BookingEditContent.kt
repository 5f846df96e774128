/*
 * Drives the order recap overlay by keeping a small State of user, cart and loading flag and
 * rebuilding the recap UI model from it through uiMapper each time the cart flow emits. A date tap
 * passes through a throttler, then either shows an information alert or opens the trip date sheet,
 * and the chosen date comes back through navigationSharedViewModel's message flow. A new date
 * triggers a pre-order availability check, whose outcome is written to the cart together with the
 * new timing; resuming does the same check for a scheduled cart. Overlay visibility and
 * cancellation are forwarded to the shared home state view model.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import account.update.CurrentUserUseCase
import app.analytics.AnalyticsTracker.AnalyticsScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import usecase.BookingResponse as AppConfig
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import event.Event
import navigation.DorleNexState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import app.home.ActionHomeToSelectTripDate
import app.home.state.HomeStateViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import booking.viewmodel.BookingsNavigationViewModel
import app.booking2.Place as Address
import app.booking2.OrderCart
import app.booking2.PreOrderInfo as ServiceLevel
import app.booking2.OrderCart.OrderDesiredDate as TripDate
import app.booking2.User
import app.booking2.extractDetails
import app.recap2.InformationAlertUiModel
import app.recap2.OrderRecapOverlayUiModel as OrderRecapUiModel
import app.booking.preorder.CartProcessor
import app.booking.preorder.OrderCartVehicleInjector
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking.preorder.VehiclePriceUseCase
import app.servicelevel.CheckShouldShowUseCase
import throttle.Throttler
import app.di.providers4.DismissWarningPopupUseCase
import app.di.providers4.WarningPopupUseCase

/**
 * The two assisted view models are supplied through Factory at creation; every other dependency
 * comes from injection.
 */
class BookingEditContent @AssistedInject constructor(
    logger: Logger2,
    private val getCurrentUser: CurrentUserUseCase,
    private val getOrderCartState: OrderCartVehicleInjector,
    private val updateOrderCart: CartProcessor,
    private val createPreOrder: PreOrderAvailabilityInteractor,
    private val getWarningPopup: WarningPopupUseCase,
    private val setWarningPopupHasBeenDismiss: DismissWarningPopupUseCase,
    private val shouldShowG7ZenInformation: CheckShouldShowUseCase,
    private val getG7ZenVehiclePrice: VehiclePriceUseCase,
    private val uiMapper: OrderRecapFormatter,
    private val errorUiMapper: ErrorMessageMapper,
    @Assisted
    private val navigationSharedViewModel: BookingsNavigationViewModel,
    @Assisted
    private val homeStateOrchestratorViewModel: HomeStateViewModel
) : BaseNavigationViewModel<ViewEvent, DorleNexState>(logger) {

    /**
     * Every field has a default, so a recap model can be built from an empty State before the user
     * and cart have loaded.
     */
    data class State(
        val user: User? = null,
        val orderCart: OrderCart? = null,
        val isLoading: Boolean = false
    )

    /**
     * Carries the service level id alongside the popup so the view knows which service level the
     * warning belongs to.
     */
    data class WarningPopupForServiceLevel(
        val warningPopup: AppConfig.WarningPopup,
        val serviceLevelId: String
    )

    /**
     * Only ever replaced with copy() from coroutines on viewModelScope, so each collector sees
     * whichever copy was written last.
     */
    private var screenState = State()

    @AssistedFactory
    interface Factory {
        fun create(
            homeStateViewModel: HomeStateViewModel,
            navigationSharedViewModel: BookingsNavigationViewModel
        ): BookingEditContent
    }

    /**
     * Seeded from the empty initial state so observers get a model before the first cart arrives.
     */
    private val recapUiModel = MutableLiveData<OrderRecapUiModel>(
        uiMapper.toUiModel(screenState)
    )
    val recapUiModelLiveData: LiveData<OrderRecapUiModel> = recapUiModel

    private val warningPopupEvents = MutableLiveData<Event<WarningPopupForServiceLevel>>()
    val warningPopupEventsLiveData: LiveData<Event<WarningPopupForServiceLevel>> = warningPopupEvents

    private val infoAlertEvents = MutableLiveData<Event<InformationAlertUiModel>>()
    val infoAlertEventsLiveData: LiveData<Event<InformationAlertUiModel>> = infoAlertEvents

    private val errorEvents = MutableLiveData<Event<GenericErrorUiModel>>()
    val errorEventsLiveData: LiveData<Event<GenericErrorUiModel>> = errorEvents

    private val analyticsEvents = MutableLiveData<Event<AnalyticsScreen>>()
    val analyticsEventsLiveData: LiveData<Event<AnalyticsScreen>> = analyticsEvents

    private val closeEvents = MutableLiveData<Event<Unit>>()
    val closeEventsLiveData: LiveData<Event<Unit>> = closeEvents

    /**
     * OnOrderDate emits into this throttler's flow, and the taps are handled where it is collected
     * in init.
     */
    private val dateChangeThrottler = Throttler<Unit>()

    init {
        // The order cart is only observed once the current user is known
        viewModelScope.launch {
            // A failed lookup leaves user null, but cart observation below still starts.
            val currentUser = getCurrentUser.execute(Unit).rightOrNull()
            if (currentUser != null) {
                screenState = screenState.copy(
                    user = currentUser.user
                )
            }
            // Launched inside this coroutine so the cart is observed only after the user lookup
            // has finished; filterNotNull means a null cart never clears the stored one.
            getOrderCartState.orderFlow
                .filterNotNull()
                .onEach { orderCart ->
                    screenState = screenState.copy(
                        orderCart = orderCart
                    )
                    // setValue is a main-thread call, which holds because viewModelScope
                    // dispatches on the main thread.
                    recapUiModel.setValue(uiMapper.toUiModel(screenState))
                }
                .launchIn(viewModelScope)
        }

        viewModelScope.launch {
            // Only SelectedTripDate messages are acted on; any other result from the flow is
            // ignored.
            navigationSharedViewModel.messageFlow.collect { result ->
                if (result is SelectTripDateResult.SelectedTripDate) {
                    val orderCart = screenState.orderCart
                    // Only a cart already ordered for later can take a new date; immediate or
                    // dateless carts ignore the result.
                    val scheduled = orderCart?.desiredDate as? OrderCart.OrderDesiredDate.Later
                    if (orderCart != null && scheduled != null) {
                        val newTiming = OrderCart.OrderDesiredDate.Later(result.date)
                        // Picking a timing equal to the current one changes nothing.
                        if (newTiming != scheduled) {
                            // If the date changed (for example from 10:00 to 10:30), availability
                            // is checked on a copy carrying the new timing, and the cart is
                            // written only from that result. If the dates match but the objects
                            // still differ, only the timing is updated, with no availability
                            // check.
                            if (scheduled.date != result.date) {
                                viewModelScope.launch {
                                    // On failure rightOrNull gives null, nothing is applied, and
                                    // the cart keeps its old date.
                                    createPreOrder.execute(
                                        PreOrderAvailabilityInteractor.Request(orderCart.copy(desiredDate = newTiming), false)
                                    ).rightOrNull()?.let { applyPreOrderResult(it, newTiming) }
                                }
                            } else {
                                viewModelScope.launch {
                                    updateOrderCart.execute(
                                        CartProcessor.Requests(
                                            arrayListOf<CartProcessor.Request>(CartProcessor.Request.UpdateDesiredDate(newTiming))
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // An information alert takes precedence: when one is shown, the date sheet is not
            // opened for that tap.
            dateChangeThrottler.collect {
                if (!showG7ZenInformationIfNeeded(screenState.orderCart)) openTripDateSelection(screenState.orderCart)
            }
        }

        viewModelScope.launch {
            // Independent of the recap collector. Each cart emission that has a vehicle queries
            // the warning popup again for its service level and pickup address.
            getOrderCartState.orderFlow.filterNotNull().collect { orderCart ->
                val serviceLevel = orderCart.vehicle
                if (serviceLevel != null) {
                    showWarningPopupIfNeeded(serviceLevel.serviceLevelId, orderCart.pickUpAddress?.address)
                }
            }
        }
    }

    fun onEvent(action: ViewEvent) {
        when (action) {
            is ViewEvent.Back -> {
                // The overlay close is posted before the home state is told that the recap was
                // cancelled.
                closeEvents.postEvent(Unit)
                homeStateOrchestratorViewModel.handleCommand(
                    HomeStateViewModel.HomeCommand.PreOrderCommand.FromCancelledOrderRecap
                )
            }
            is ViewEvent.OnOrderDate -> {
                viewModelScope.launch {
                    // emit is a suspend call, hence the launch.
                    dateChangeThrottler.flow.emit(Unit)
                }
            }
            is ViewEvent.Lifecycle.OnResume -> {
                viewModelScope.launch {
                    // Resume re-checks availability only for a cart ordered for later, keeping its
                    // current date.
                    val orderCart = screenState.orderCart ?: return@launch
                    val scheduled = orderCart.desiredDate as? OrderCart.OrderDesiredDate.Later ?: return@launch
                    createPreOrder.execute(
                        PreOrderAvailabilityInteractor.Request(orderCart, false)
                    ).rightOrNull()?.let { applyPreOrderResult(it, scheduled) }
                }
            }
            is ViewEvent.OnOrderDateBannerHeightChanged -> {
                // Passes the banner height reported by the view to the home bottom sheet.
                homeStateOrchestratorViewModel.overlayVisibilitySource.setValue(
                    HomeStateViewModel.BottomSheetAttributes.OverlayVisibility.VisibleOverlay(action.height)
                )
            }
            is ViewEvent.OnOrderRecapOverlayBecomeInvisible -> {
                homeStateOrchestratorViewModel.overlayVisibilitySource.setValue(
                    HomeStateViewModel.BottomSheetAttributes.OverlayVisibility.InvisibleOverlay
                )
            }
            is ViewEvent.OnWarningPopupAcknowledged -> {
                // Dismissal is saved only when the user asked never to be asked again; otherwise
                // the popup can come back on a later cart emission.
                if (action.neverAskAgain) {
                    viewModelScope.launch {
                        setWarningPopupHasBeenDismiss.execute(DismissWarningPopupUseCase.Request(action.warningPopup))
                    }
                }
            }
        }
    }

    /**
     * Sends the timing and the pre-order outcome to the cart processor in one batch, timing first,
     * then clears isLoading and republishes the recap model.
     */
    private suspend fun applyPreOrderResult(
        preOrderResult: PreOrderAvailabilityInteractor.PreOrderResult,
        scheduled: OrderCart.OrderDesiredDate.Later
    ) {
        val timingUpdate = CartProcessor.Request.UpdateDesiredDate(scheduled)
        // Exhaustive over the two availability outcomes: info for an available pre-order,
        // TaxiNotAvailable otherwise.
        val preOrderUpdate = when (preOrderResult) {
            is PreOrderAvailabilityInteractor.PreOrderResult.Available ->
                CartProcessor.Request.OnPreOrder(preOrderResult.info)
            is PreOrderAvailabilityInteractor.PreOrderResult.NoTaxiAvailable ->
                CartProcessor.Request.TaxiNotAvailable
        }
        val updates = arrayListOf<CartProcessor.Request>(timingUpdate, preOrderUpdate)
        updateOrderCart.execute(CartProcessor.Requests(updates))
        screenState = screenState.copy(isLoading = false)
        recapUiModel.setValue(uiMapper.toUiModel(screenState))
    }

    /**
     * A cart ordered for later opens the trip date sheet on its date; an immediate or missing date
     * opens nothing.
     */
    private fun openTripDateSelection(orderCart: OrderCart?) {
        // The sheet receives the current date and whether the pickup is a transport hub, which is
        // null when there is no pickup address.
        val desiredDate = orderCart?.desiredDate as? OrderCart.OrderDesiredDate.Later ?: return
        navigationSharedViewModel.navigate(
            ActionHomeToSelectTripDate(SelectTripDateArgs(desiredDate.date, orderCart.pickUpAddress?.isTransportHub))
        )
    }

    private suspend fun showG7ZenInformationIfNeeded(orderCart: OrderCart?): Boolean {
        // A null result here, or a cart not ordered for later, means no alert, so the caller opens
        // the date sheet instead.
        val serviceLevel = orderCart.extractDetails()
        val tripDate = orderCart?.desiredDate as? TripDate.Later
        if (serviceLevel == null || tripDate == null) {
            return false
        }
        // The price is requested only when the trip has a date; a failed request gives null and
        // suppresses the alert.
        val g7ZenPrice = tripDate.date?.let { getG7ZenVehiclePrice.execute(
            VehiclePriceUseCase.Request(it)
        ).rightOrNull()?.price }
        // Both the service-level check and a known price are required; returning true tells the
        // throttled collector not to open the sheet.
        if (isG7ZenInformationNeeded(serviceLevel) && g7ZenPrice != null) {
            // Has a single branch because tripDate is already known to be Later.
            val messageId = when (tripDate) {
                is TripDate.Later -> 2132018745
            }
            val resources = uiMapper.resources
            val title = resources.getString(2132018746)
            // The price goes into the message through its toString form.
            val message = resources.getString(messageId, g7ZenPrice.toString())
            val button = resources.getString(2132017925)
            infoAlertEvents.postEvent(InformationAlertUiModel(title, message, button))
            return true
        }
        return false
    }

    private suspend fun showWarningPopupIfNeeded(serviceLevelId: String, address: Address?) {
        // A failed request or a missing popup posts nothing.
        val warningPopup = getWarningPopup.execute(
            WarningPopupUseCase.Request(serviceLevelId, address)
        ).rightOrNull()?.warningPopup
        if (warningPopup != null) {
            warningPopupEvents.postEvent(WarningPopupForServiceLevel(warningPopup, serviceLevelId))
        }
    }

    /**
     * False when the use case fails or returns no flag, so only an explicit true shows the
     * information alert.
     */
    suspend fun isG7ZenInformationNeeded(serviceLevel: ServiceLevel): Boolean =
        shouldShowG7ZenInformation.execute(serviceLevel).rightOrNull()?.shouldShow == true
}
