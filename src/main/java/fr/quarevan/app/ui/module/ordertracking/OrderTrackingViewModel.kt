/*
 * Turns one booking followed on the server into what the tracking screen draws. followBooking
 * passes each booking to onBooking, which stores it in bookingState, reduces it into uiState and
 * gives the pickup to the shared TaxiViewModel for the marker and route. Each write to uiState
 * rebuilds presentationState through toContract and toEntry. Intents arrive through onIntent.
 * Calls and the cancellation take two steps: a dialog is first raised in uiState, and the
 * confirming intent then acts. A confirmed call leaves as an ExternalNavigation event, which
 * IntentLauncher.navigate turns into a dial.
 */
package fr.quarevan.app.ui.module.ordertracking

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.booking.CancelBookingUseCase
import app.booking2.Booking
import app.booking2.BookingId
import app.booking2.CallType
import app.booking2.Coordinates
import app.errors2.ErrorMessageMapper
import app.geo2.GeoUtils
import app.logging.Logger2
import app.meeting.MeetingPointId
import app.navigation2.BaseNavigationViewModel
import app.ordertracking.callbacks.ActionOrderTrackingToWalkingGuide
import app.ordertracking.callbacks.ItineraryFlagObserver
import app.ordertracking.callbacks.TaxiFlagObserver
import app.pipeline.ConfirmationDialog
import app.repository2.BookingRepository
import app.taxi.CameraTarget
import app.taxi.TaxiState
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideArgs
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState
import navigation.IntentLauncher
import tracking.MapAction
import tracking.MarkerUpdateContinuation
import tracking.TaxiViewModel

/**
 * Follows one booking on the server: its status, driver, vehicle, arrival time and taxi position
 * are reduced into [uiState], which [presentationState] shows as an [OrderTrackingContract]. Calls
 * and the cancellation go through a confirmation first.
 */
class OrderTrackingViewModel(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
    val cancelBookingUseCase: CancelBookingUseCase,
    val errorMapper: ErrorMessageMapper,
    private val resources: Resources,
    private val navArgs: OrderTrackingArgs,
    val taxiViewModel: TaxiViewModel,
) : BaseNavigationViewModel<OrderTrackingIntents, DorleNexState>(logger) {

    /**
     * Builds the view model for one screen from its navigation arguments and the TaxiViewModel
     * whose marker state it drives.
     */
    interface Factory {
        fun create(navArgs: OrderTrackingArgs, taxiViewModel: TaxiViewModel): OrderTrackingViewModel
    }

    /**
     * Everything toContract reads. screenState starts as Loading, becomes null once a booking
     * arrives, and holds an Error after a failed load or cancellation.
     */
    data class OrderTrackingUiState(
        val booking: Booking? = null,
        val item: OrderTrackingContract.OrderTrackingItem? = null,
        val taxiState: TaxiState? = null,
        val routePath: TaxiState? = null,
        val pickup: Coordinates? = null,
        val destination: Coordinates? = null,
        val cameraTarget: CameraTarget = CameraTarget.PICKUP,
        val callDialog: ConfirmationDialog? = null,
        val showCancelDialog: Boolean = false,
        val screenState: OrderTrackingState? = OrderTrackingState.Loading,
    )

    /** What the screen asks of the activity: calling a phone number. */
    sealed class ExternalNavigation {
        data class Call(val phoneNumber: String) : ExternalNavigation()
    }

    /**
     * Keeps the latest booking for the intents that need its phones or meeting point. onBooking
     * writes it before reducing uiState.
     */
    val bookingState = BookingState(navArgs.bookingId)

    class BookingState(val bookingId: String) {
        internal var booking: Booking? = null
        fun get(): Booking? = booking
    }

    /**
     * Each assignment, through reduce, update or emitState, rebuilds the contract at once. The
     * init block must stay below presentation, because this setter writes to it.
     */
    var uiState: OrderTrackingUiState = OrderTrackingUiState()
        set(value) {
            field = value
            presentation.value = toContract(value)
        }

    private val presentation = MutableStateFlow(toContract(uiState))
    val presentationState: StateFlow<OrderTrackingContract> = presentation.asStateFlow()

    /**
     * The buffer of one lets tryEmit succeed while a collector is busy. With no collector, the
     * event is not kept.
     */
    private val navigation = MutableSharedFlow<ExternalNavigation>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<ExternalNavigation> = navigation.asSharedFlow()

    private val taxiPositionState = MutableStateFlow<OrderTrackingContract.BookingHolder?>(null)
    /**
     * The taxi's last reported location with a bearing of 0, or null when the booking has no taxi
     * location.
     */
    val taxiPosition: StateFlow<OrderTrackingContract.BookingHolder?> = taxiPositionState.asStateFlow()

    private var bookingFlowJob: Job? = null

    init {
        followBooking()
        viewModelScope.launch { CollectNavigationCoroutine(taxiViewModel, this@OrderTrackingViewModel).run() }
        viewModelScope.launch { ItineraryFlagObserver(taxiViewModel, this@OrderTrackingViewModel).observe() }
        viewModelScope.launch { TaxiFlagObserver(taxiViewModel, this@OrderTrackingViewModel).observe() }
    }

    /**
     * Cancels any earlier collection first, so only one booking stream feeds onBooking.
     */
    private fun followBooking() {
        bookingFlowJob?.cancel()
        bookingFlowJob = viewModelScope.launch {
            try {
                // Each emission of the cached booking, refreshed at REFRESH_RATE, goes through
                // onBooking until the scope ends.
                bookingRepository.getCachedBooking(navArgs.bookingId, REFRESH_RATE).collect { onBooking(it.booking) }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen is not shown as an error.
                // Any other failure becomes an Error screenState.
                if (e is kotlinx.coroutines.CancellationException) throw e
                update { it.copy(screenState = OrderTrackingState.Error(errorMapper.toErrorUiModel(e))) }
            }
        }
    }

    /**
     * Clears screenState, so a Loading or Error screen gives way to the tracking content on the
     * first booking that arrives.
     */
    private fun onBooking(booking: Booking) {
        bookingState.booking = booking
        update {
            it.copy(
                booking = booking,
                pickup = booking.departureBookingAddress.location,
                destination = booking.destinationBookingAddress?.location,
                screenState = null,
            )
        }
        // The taxi's reported position goes through the taxi marker view model, which hands it
        // back as the simple marker the map draws.
        taxiPositionState.value = booking.taxi?.location?.let { OrderTrackingContract.BookingHolder(it, 0f) }
        // The marker and route are only recomputed when the pickup has a location.
        booking.departureBookingAddress.location?.let { taxiViewModel.updateTaxiMarker(booking, it) }
    }

    fun setCameraTarget(target: CameraTarget) {
        update { it.copy(cameraTarget = target) }
    }

    /**
     * Replaces uiState with the reducer's result on the given state, not on the current one.
     */
    fun reduce(state: OrderTrackingUiState, reducer: (OrderTrackingUiState) -> OrderTrackingUiState) {
        uiState = reducer(state)
    }

    /**
     * This overload needs its own JVM name, since both reducer types erase to the same function
     * type. The result must be an OrderTrackingUiState, or the cast throws.
     */
    @JvmName("reduceAny")
    fun reduce(state: OrderTrackingUiState, reducer: (Any?) -> Any?) {
        uiState = reducer(state) as OrderTrackingUiState
    }

    /**
     * Applies the reducer to the current uiState.
     */
    private fun update(reducer: (OrderTrackingUiState) -> OrderTrackingUiState) {
        uiState = reducer(uiState)
    }

    fun emitState(state: OrderTrackingState) {
        update { it.copy(screenState = state) }
    }

    fun onIntent(intent: OrderTrackingIntents) {
        when (intent) {
            // Touching the map sets the camera target to NONE so it stops following. My location
            // sets it back to PICKUP.
            OrderTrackingIntents.OnUserInteractingWithMap -> setCameraTarget(CameraTarget.NONE)
            OrderTrackingIntents.OnMyLocation -> setCameraTarget(CameraTarget.PICKUP)
            is OrderTrackingIntents.UserLocationUpdated ->
                taxiViewModel.handleEvent(MapAction.UserLocationUpdated(intent.coordinates))
            is OrderTrackingIntents.OnCallDriver -> showCallDialog(intent.id, CallType.DRIVER)
            is OrderTrackingIntents.OnCallAssistance -> showCallDialog(intent.id, CallType.ASSISTANCE)
            is OrderTrackingIntents.ConfirmCall -> {
                // The dialog closes whether or not a call follows.
                update { it.copy(callDialog = null) }
                // The phone is read only from the stored booking whose id matches the dialog's id.
                // Any other booking, or none yet, gives no call.
                val booking = bookingState.get()?.takeIf { it.id == intent.id.value }
                val phone = when (intent.callType) {
                    CallType.DRIVER -> booking?.driverPhone
                    CallType.ASSISTANCE -> booking?.clientServicePhone
                }
                // A null or blank number emits nothing.
                if (!phone.isNullOrBlank()) navigation.tryEmit(ExternalNavigation.Call(phone))
            }
            OrderTrackingIntents.OnCloseConfirmCall -> update { it.copy(callDialog = null) }
            OrderTrackingIntents.Cancel -> update { it.copy(showCancelDialog = true) }
            OrderTrackingIntents.ConfirmCancel -> {
                update { it.copy(showCancelDialog = false) }
                viewModelScope.launch {
                    // Failure shows an Error screenState. Success leaves through navigate(), as
                    // Back does.
                    cancelBookingUseCase.executeSafely(CancelBookingUseCase.Request(bookingState.bookingId)).fold(
                        ifFailure = { error -> emitState(OrderTrackingState.Error(errorMapper.toErrorUiModel(error))) },
                        ifSuccess = { navigate() },
                    )
                }
            }
            // Also clears screenState, which dismisses an Error screen.
            OrderTrackingIntents.OnDismissDialog ->
                update { it.copy(showCancelDialog = false, item = null, screenState = null) }
            OrderTrackingIntents.WalkingGuide -> {
                // Without a meeting point on the pickup, the intent does nothing.
                val meetingPointId = bookingState.get()?.departureBookingAddress?.meetingPoint?.id ?: return
                navigate(ActionOrderTrackingToWalkingGuide(WalkingGuideArgs(MeetingPointId(meetingPointId))), null)
            }
            OrderTrackingIntents.Back, OrderTrackingIntents.OnClosureDialogAcknowledged -> navigate()
            // Warning follows and the kiosk are not offered on this screen.
            is OrderTrackingIntents.OnCloseWarningFollow,
            is OrderTrackingIntents.OnCloseWarningFollowForever,
            is OrderTrackingIntents.OnCloseWarningFollowTemporary,
            is OrderTrackingIntents.OnWarningFollowAction,
            OrderTrackingIntents.OnKiosk -> Unit
        }
    }

    override fun handleEvent(action: OrderTrackingIntents) = onIntent(action)

    /**
     * Puts a confirmation dialog in uiState, with a title chosen by call type and yes/no labels.
     * ConfirmCall or OnCloseConfirmCall then clears it.
     */
    private fun showCallDialog(id: BookingId, type: CallType) {
        val dialog = ConfirmationDialog(
            id,
            type,
            resources.getString(
                when (type) {
                    CallType.DRIVER -> R.string.call_confirmation_dialog_title_driver
                    CallType.ASSISTANCE -> R.string.call_confirmation_dialog_title_assistance
                }
            ),
            resources.getString(R.string.button_yes),
            resources.getString(R.string.button_no),
        )
        update { it.copy(callDialog = dialog) }
    }

    /**
     * The map shows the SimpleTaxi position when there is one, otherwise the pickup location. The
     * active state needs both a booking and one of these positions.
     */
    private fun toContract(state: OrderTrackingUiState): OrderTrackingContract {
        val booking = state.booking
        val position = (state.taxiState as? TaxiState.SimpleTaxi)?.position
            ?: booking?.departureBookingAddress?.location?.let { GeoUtils.toLatLng(it) }
        val active = if (booking != null && position != null) {
            OrderTrackingContract.OrderTrackingState.OrderTrackingActive(
                OrderTrackingContract.MapItem(
                    state.cameraTarget,
                    position,
                    state.taxiState ?: TaxiState.SimpleTaxi(position, 0f),
                ),
                listOfNotNull(
                    booking.driverPhone?.takeIf { it.isNotBlank() }?.let {
                        // One call button per non-blank phone, and both carry the booking id. A
                        // booking with an empty driver phone and an assistance phone gives only
                        // the assistance button.
                        OrderTrackingContract.OrderTrackingEvent(
                            resources.getString(R.string.order_tracking_call_driver),
                            OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker.OrderTrackingTappedMarker(BookingId(booking.id)),
                        )
                    },
                    booking.clientServicePhone?.takeIf { it.isNotBlank() }?.let {
                        OrderTrackingContract.OrderTrackingEvent(
                            resources.getString(R.string.order_tracking_call_assistance),
                            OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker.OrderTrackingOtherMarker(BookingId(booking.id)),
                        )
                    },
                ),
            )
        } else {
            OrderTrackingContract.OrderTrackingState.OrderTrackingIdle
        }
        return OrderTrackingContract(
            active,
            entry = booking?.let { toEntry(it) },
            item = state.item,
            callDialog = state.callDialog,
            showCancelDialog = state.showCancelDialog,
            screenState = state.screenState,
        )
    }

    /**
     * Builds the sheet's text. Statuses not listed fall back to searching, and the four failed
     * ends all read as cancelled.
     */
    private fun toEntry(booking: Booking): OrderTrackingContract.OrderTrackingEntry {
        val taxi = booking.taxi
        val status = resources.getString(
            when (booking.status) {
                Booking.BookingStatus.ABOARD -> R.string.order_tracking_status_on_board
                // An assigned booking with an eta of 0 or less reads as arrived.
                Booking.BookingStatus.ASSIGNED ->
                    if (booking.eta <= 0) R.string.order_tracking_status_arrived else R.string.order_tracking_status_on_the_way
                Booking.BookingStatus.FINISHED -> R.string.order_tracking_status_finished
                Booking.BookingStatus.CANCELLED, Booking.BookingStatus.NO_SHOW, Booking.BookingStatus.NO_TAXI,
                Booking.BookingStatus.ERROR -> R.string.order_tracking_status_cancelled
                else -> R.string.order_tracking_status_searching
            }
        )
        // Driver details appear only when the booking has a taxi. The eta text is filled only for
        // an assigned booking with a positive eta.
        val driverInfo = taxi?.let {
            OrderTrackingContract.DriverInfo(
                R.drawable.assigned,
                if (booking.status == Booking.BookingStatus.ASSIGNED && booking.eta > 0) {
                    resources.getString(R.string.order_tracking_notification_eta, booking.eta)
                } else {
                    ""
                },
                listOfNotNull(
                    it.driverFirstName,
                    listOfNotNull(it.vehicleBrand, it.vehicleColor).joinToString(" ").ifBlank { null },
                    it.vehiclePlateNumber,
                ).joinToString(" · "),
            )
        }
        // The address is the pickup label when present. Otherwise it is street number, street and
        // city, skipping nulls. Example: null, "Main St", "Lyon" gives "Main St Lyon".
        val pickup = booking.departureBookingAddress
        val meetingPoint = pickup.meetingPoint
        return OrderTrackingContract.OrderTrackingEntry(
            status = status,
            driverInfo = driverInfo,
            address = pickup.label ?: listOfNotNull(pickup.streetNumber, pickup.street, pickup.city).joinToString(" "),
            addressDetails = meetingPoint?.let { listOfNotNull(it.label, it.pickupPoint).joinToString(" · ") },
            meetingPointId = meetingPoint?.id,
            isCancellable = booking.isCancellable,
        )
    }

    companion object {
        /**
         * Passed to getCachedBooking as the booking's refresh period.
         */
        val REFRESH_RATE: Duration = Duration.ofSeconds(10)
    }
}

/**
 * Carries out a navigation event from the view model. Call dials the given number.
 */
fun IntentLauncher.navigate(event: OrderTrackingViewModel.ExternalNavigation) {
    when (event) {
        is OrderTrackingViewModel.ExternalNavigation.Call -> dial(event.phoneNumber)
    }
}

/**
 * Sets the simple marker the map draws for the taxi. null removes it.
 */
fun TaxiViewModel.updateTaxiPosition(position: OrderTrackingContract.BookingHolder?) {
    simpleMarkerState.value = position
}

/**
 * Works out the taxi's marker and route for [booking] (MarkerUpdateContinuation, which asks the
 * directions service for the road toward [userLocation]); a newer booking replaces a run not done.
 */
fun TaxiViewModel.updateTaxiMarker(booking: Booking, userLocation: Coordinates) {
    mapController?.cancel()
    mapController = viewModelScope.launch { MarkerUpdateContinuation(booking, this@updateTaxiMarker, userLocation).execute() }
}
