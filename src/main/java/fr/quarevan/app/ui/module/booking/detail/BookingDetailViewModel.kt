/*
 * Loads one booking's detail together with the current user and a feature flag, merges them into
 * an internal content snapshot, and exposes a UI state flow that also carries the
 * call-confirmation dialog state of a call orchestrator. User input arrives through onAction. Most
 * actions read the last loaded snapshot to navigate, emit an email intent or launch a cancel or
 * delete request, and failures of those requests are republished over the current content. Loading
 * is started at construction and repeated on refresh, edit and favorite-added results. Each new
 * load cancels the previous load job before it starts, so an older load cannot write its results
 * afterwards.
 */
package fr.quarevan.app.ui.module.booking.detail

import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState as BookingDetailState
import account.update.CurrentUserUseCase
import app.analytics.AnalyticsTracker
import analytics.cancellationParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.bookingactions.ActionBookingDetailToBookingEdition as BookingEditionNavAction
import app.navigation.bookingactions.FavoriteAddressDetailAction
import app.navigation.bookingactions.OrderTrackingAction
import app.navigation.bookingactions.RateBookingAction
import app.navigation.bookingactions.WalkingGuideAction
import app.ui.booking.BookingStatusTextMapper
import app.booking.CancelBookingUseCase
import app.booking.GetBookingInfoUseCase
import calling.CallToDriverAndAssistanceOrchestrator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.booking.message.MessageFormatter
import app.core.BaseError
import event.Event
import app.address5.DeleteAddress
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.edit.BookingEditionArgs
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingArgs
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import app.meeting.MeetingPointId
import app.booking2.AddressType
import app.booking2.BookingDetail
import app.booking2.BookingId
import app.booking2.BookingInfo
import app.booking2.User
import app.account.NetworkMonitor
import monitoring.forBooking
import monitoring.forCancel
import navigation.DorleNexState
import navigation.IntentLauncher
import app.booking.preorder.PeakHoursPrice
import app.viewmodel.EventViewModel
import app.usecase.Either
import app.navigation2.BaseNavigationViewModel
import app.factory.repository.IsBriroTecEnabled
import app.di.provider.WalkingGuideAvailabilityUseCase

/**
 * Built by assisted injection: the booking id comes from the Factory at runtime and every other
 * dependency is injected.
 */
class BookingDetailViewModel @AssistedInject constructor(
    callToDriverAndAssistanceOrchestratorFactory: app.pipeline.AssistanceDialogPresenter.CallFactory,
    private val logger: Logger2,
    private val getBookingDetail: GetBookingInfoUseCase,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val emailComponentFactory: MessageFormatter,
    private val removeBookingInteractor: CancelBookingUseCase,
    private val removeFavoriteAddressInteractor: DeleteAddress,
    private val getVehiclePrice: PeakHoursPrice,
    private val requireHasWalkingGuideFlowInteractor: WalkingGuideAvailabilityUseCase,
    private val isBriroTecEnabled: IsBriroTecEnabled,
    private val refreshBookingViewModel: EventViewModel,
    private val uiMapper: BookingDetailMapper,
    private val deleteMessageMapper: BookingStatusTextMapper,
    private val monitor: NetworkMonitor,
    private val tracker: AnalyticsTracker,
    @Assisted bookingId: String
) : BaseNavigationViewModel<BookingDetailAction, DorleNexState>(logger) {

    /**
     * The bookingId passed to create becomes the initial id in contentState, and the first load
     * starts at once.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookingId: String): BookingDetailViewModel
    }

    /**
     * The orchestrator is created with viewModelScope, so its coroutines are cancelled when this
     * view model is cleared.
     */
    private val callToDriverAndAssistanceOrchestrator =
        callToDriverAndAssistanceOrchestratorFactory.create(viewModelScope)

    private val uiState = MutableStateFlow<BookingDetailState>(BookingDetailState.Loading(null))
    /**
     * Each UI state is paired with the orchestrator's dialog state through withConfirmationDialog.
     * combine emits only after both sources have a value, so the Loading(null) initial value of
     * stateIn covers the gap. Eager sharing keeps this running even while nothing collects.
     */
    val stateFlow = uiState.combine(callToDriverAndAssistanceOrchestrator.dialogState) { state, confirmationCallState ->
        state.withConfirmationDialog(confirmationCallState)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BookingDetailState.Loading(null))
    /**
     * Each (id, type) pair from the dialog flow becomes a phone number. Pairs for a booking other
     * than the loaded one, or with no number, map to null and are dropped by mapNotNull.
     */
    val callStatusFlow = callToDriverAndAssistanceOrchestrator.dialogFlow.mapNotNull { (id, type) -> phoneNumberOf(id, type) }

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an email event emitted while
     * nothing collects is lost and is not delivered later.
     */
    private val eventChannel = MutableSharedFlow<IntentLauncher.NavigateToEmailParam>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Messages are wrapped in Event so that each one is consumed only once.
     */
    private val errorMessageLiveData = MutableLiveData<Event<String>>()
    val errorMessages: LiveData<Event<String>> = errorMessageLiveData

    /**
     * The single snapshot that actions read. It is only ever replaced as a whole through copy,
     * never mutated in place.
     */
    private var contentState = InternalContentState(bookingId)

    private var loadJob: Job? = null

    init {
        loadBooking()
    }

    /**
     * Starts the flag, user and booking requests in parallel through executeAsync, and only then
     * awaits them in one job. Failures are checked in the order flag, user, booking, and each one
     * overwrites errorMessage, so the last failure wins. For example, if both the user and the
     * booking requests fail, the booking's message is shown.
     */
    private fun loadBooking() {
        val currentBookingId = contentState.bookingId
        // The screen goes back to Loading on every reload, including refreshes of a booking that
        // is already shown.
        uiState.value = BookingDetailState.Loading(null)
        val briroTecActivatedDeferred = isBriroTecEnabled.executeAsync(viewModelScope, Unit)
        val userDeferred = getCurrentUserInteractor.executeAsync(viewModelScope, Unit)
        val result =
            getBookingDetail.executeAsync(
                viewModelScope,
                GetBookingInfoUseCase.Request(currentBookingId)
            )
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val briroTecResult = briroTecActivatedDeferred.await()
            val userResult = userDeferred.await()
            val bookingResult = result.await()

            // The last failed request provides the error message
            var errorMessage: String? = null
            var newContentState: InternalContentState
            // When the flag request fails, the previous briroTecResponse is kept. The later null
            // check therefore fires only if no earlier load succeeded for the flag.
            if (briroTecResult is Either.Success) {
                newContentState = contentState.copy(briroTecResponse = briroTecResult.rightOrNull())
            } else {
                errorMessage = requireNotNull(briroTecResult.leftOrNull()).message
                newContentState = contentState
            }

            // When the user request fails, the previous user stays in the snapshot.
            if (userResult is Either.Success) {
                newContentState = newContentState.copy(user = requireNotNull(userResult.rightOrNull()).user)
            } else {
                errorMessage = requireNotNull(userResult.leftOrNull()).message
            }

            if (bookingResult is Either.Success) {
                val bookingInfo = requireNotNull(bookingResult.rightOrNull())
                val bookingDetail = bookingInfo.bookingDetail

                // The orchestrator is given only the loaded booking, so its driver and assistance
                // requests refer to this booking.
                callToDriverAndAssistanceOrchestrator.bookings.value = listOf(bookingDetail.booking)

                // Suspends the load until the price request finishes. A missing price leaves
                // vehiclePrice null and is not treated as an error.
                val vehiclePrice = fetchVehiclePrice(bookingDetail) // Vehicle price
                // Null when the departure address has no meeting point.
                val meetingPointId = bookingDetail.booking.departureBookingAddress.meetingPoint?.id?.let { MeetingPointId(it) }
                lookupJob?.cancel()
                if (meetingPointId != null) {
                    lookupJob = viewModelScope.launch {
                        contentState = contentState.copy(departureWalkingGuideMeetingPointId = meetingPointId)
                    }
                }
                // When the booking request fails, this branch is skipped, so the previous
                // bookingInfo, meeting point and price stay in place.
                newContentState = newContentState.copy(
                    bookingInfo = bookingInfo,
                    departureWalkingGuideMeetingPointId = meetingPointId,
                    vehiclePrice = vehiclePrice
                )
            } else {
                errorMessage = requireNotNull(bookingResult.leftOrNull()).message
            }
            // The snapshot is committed before mapping so that the mapper and later actions see
            // the same data.
            contentState = newContentState

            // Compute for the correct view model state
            if (errorMessage != null) {
                // A failure of any one of the three requests shows the error state, even if the
                // other two succeeded.
                uiState.value = BookingDetailState.Error(null, errorMessage)
            } else {
                val uiModel = uiMapper.mapState(contentState)
                if (uiModel != null) {
                    uiState.value = BookingDetailState.Content(uiModel = uiModel)
                    // A booking with a waiting option whose availability is unknown still shows the
                    // content, plus a one-time generic error message.
                    if (
                        contentState.briroTecResponse == null &&
                        contentState.bookingInfo?.bookingDetail?.booking?.briroTec != null
                    ) {
                        // Posted after the Content state is set, so the message appears over the
                        // loaded screen.
                        postEvent(
                            errorMessageLiveData,
                            uiMapper.resources.getString(R.string.common_error_description)
                        )
                    }
                } else {
                    // The mapper returned null, so an error is shown without a message.
                    uiState.value = BookingDetailState.Error(null, null)
                }
            }
        }
    }

    /**
     * Returns null when the booking has no trip date or no vehicle, or when the price request
     * fails. The trip date is sent as the order date.
     */
    private suspend fun fetchVehiclePrice(bookingDetail: BookingDetail): Double? {
        val createdSinceDate = bookingDetail.booking.tripDate ?: return null
        val vehicleType = bookingDetail.booking.vehicle ?: return null
        val result = getVehiclePrice.execute(
            PeakHoursPrice.Request(
                orderDate = createdSinceDate,
                vehicleId = vehicleType.id
            )
        )
        return result.rightOrNull()?.price
    }

    /**
     * Keeps the current content visible and attaches a one-time error message. When the error has
     * no message, the common_cancel string is used instead. When the snapshot cannot be mapped, a
     * full Error state is shown instead.
     */
    private fun publishError(error: BaseError) {
        val uiModel = uiMapper.mapState(contentState)
        uiState.value = when (uiModel) {
            null -> BookingDetailState.Error(null, null)
            else -> {
                val message = error.message ?: uiMapper.resources.getString(R.string.common_cancel)
                BookingDetailState.Content(
                    uiModel = uiModel,
                    errorEvent = Event(message)
                )
            }
        }
    }

    /**
     * Dispatches each action. Actions that need booking data quietly do nothing when no booking
     * has been loaded yet.
     */
    fun onAction(action: BookingDetailAction) {
        when (action) {
            is BookingDetailAction.Refresh -> {
                updateBookingId(action.newBookingId, action.wasUpdated)
            }
            is BookingDetailAction.Remove -> {
                // Remove only asks for confirmation, using a text built from the booking status.
                // The cancel request itself is sent by ConfirmRemove.
                val bookingInfo = contentState.bookingInfo
                val uiModel = uiMapper.mapState(contentState)
                uiState.value = if (bookingInfo != null && uiModel != null) {
                    val text = with(deleteMessageMapper) { bookingInfo.bookingDetail.booking.status.toStatusText() }
                    BookingDetailState.Content(
                        uiModel = uiModel,
                        confirmDelete = Event(text)
                    )
                } else {
                    BookingDetailState.Error(null, null)
                }
            }
            is BookingDetailAction.ConfirmRemove -> {
                // Monitoring and analytics are logged only when a booking is loaded. The cancel
                // request below is sent in either case, using the stored id.
                contentState.bookingInfo?.bookingDetail?.booking?.let { bookingToDelete ->
                    monitor.logEvent(NetworkMonitor.MonitorEvent.CANCEL_BOOKING, bookingToDelete.forCancel)
                    tracker.trackEvent(
                        AnalyticsTracker.AnalyticsEvent.CANCEL_BOOKING,
                        bookingToDelete.cancellationParams
                    )
                }
                viewModelScope.launch {
                    // Only a failure is reported here. A successful cancel does not change the
                    // state within this method.
                    removeBookingInteractor.execute(CancelBookingUseCase.Request(contentState.bookingId)).leftOrNull()?.let { publishError(it) }
                }
            }
            is BookingDetailAction.Edit -> {
                // Editing goes through the loaded booking's id, so nothing happens before the
                // first successful load.
                contentState.bookingInfo?.let { booking ->
                    navigateTo(
                        BookingEditionNavAction(
                            BookingEditionArgs(BookingId(booking.bookingDetail.booking.id), null)
                        ),
                        null
                    )
                }
            }
            is BookingDetailAction.SeeOnMap -> {
                // Uses the stored id directly, so this works even when the load has failed.
                navigateTo(
                    OrderTrackingAction(
                        OrderTrackingArgs(contentState.bookingId)
                    ),
                    null
                )
            }
            is BookingDetailAction.ContactTarget -> {
                // Both requests go to the orchestrator, whose dialog state is merged into
                // stateFlow.
                when (action) {
                    is BookingDetailAction.ContactTarget.Driver -> {
                        callToDriverAndAssistanceOrchestrator.requestDriver(action.id)
                    }
                    is BookingDetailAction.ContactTarget.Assistance -> {
                        callToDriverAndAssistanceOrchestrator.requestAssistance(action.id)
                    }
                }
            }
            is BookingDetailAction.ConfirmCall -> {
                // Confirmed calls are passed on with their id and type. The pairs that dialogFlow
                // emits are resolved to numbers by phoneNumberOf.
                callToDriverAndAssistanceOrchestrator.requestCall(action.id, action.callType)
            }
            is BookingDetailAction.ConfirmCallCancelled -> {
                // Setting the orchestrator's selected call to null closes the confirmation.
                callToDriverAndAssistanceOrchestrator.selectedCall.value = null
            }
            is BookingDetailAction.Reclamation -> {
                // An email is built only when the claim address, the booking and the user are all
                // present. If any one is missing, nothing happens.
                contentState.bookingInfo?.bookingDetail?.reclamationEmail?.let { address ->
                    contentState.bookingInfo?.bookingDetail?.booking?.let { booking ->
                        contentState.user?.let { user ->
                            monitor.logEvent(NetworkMonitor.MonitorEvent.POST_CLAIM, booking.forBooking)
                            val message = MessageFormatter.MessageType.Claim(booking)
                            val messageItem = IntentLauncher.NavigateToEmailParam(
                                address,
                                emailComponentFactory.getTitle(message),
                                emailComponentFactory.buildMessage(message, user)
                            )
                            // emit suspends, so it runs in a coroutine instead of on the caller's
                            // thread.
                            viewModelScope.launch { eventChannel.emit(messageItem) }
                        }
                    }
                }
            }
            is BookingDetailAction.DeclareLostProperty -> {
                // Follows the same rules as Reclamation, but uses the lost-property address and
                // message type.
                contentState.bookingInfo?.bookingDetail?.lostPropertyEmail?.let { address ->
                    contentState.bookingInfo?.bookingDetail?.booking?.let { booking ->
                        contentState.user?.let { user ->
                            monitor.logEvent(NetworkMonitor.MonitorEvent.DECLARE_LOST_PROPERTY, booking.forBooking)
                            val message = MessageFormatter.MessageType.LostProperty(booking)
                            val messageItem = IntentLauncher.NavigateToEmailParam(
                                address,
                                emailComponentFactory.getTitle(message),
                                emailComponentFactory.buildMessage(message, user)
                            )
                            viewModelScope.launch { eventChannel.emit(messageItem) }
                        }
                    }
                }
            }
            is BookingDetailAction.RateTrip -> {
                // Navigates only when the rating URL is present and not empty.
                contentState.bookingInfo?.bookingDetail?.booking?.let { booking ->
                    booking.rating?.url?.let { url ->
                        if (url.isNotEmpty()) {
                            navigateTo(
                                RateBookingAction(
                                    RateBookingArgs(url, booking.id)
                                ),
                                null
                            )
                        }
                    }
                }
            }
            is BookingDetailAction.AddFavoriteAddress -> {
                val bookingAddress = action.address
                contentState.bookingInfo?.bookingDetail?.booking?.let { booking ->
                    val address = with(booking) {
                        // Any address id other than the departure's selects the destination. When
                        // the chosen address is null, return@let skips navigation.
                        if (bookingAddress.addressId == departureBookingAddress.id) departureBookingAddress else destinationBookingAddress
                    } ?: return@let
                    navigateTo(
                        FavoriteAddressDetailAction(
                            FavoriteAddressArgs(
                                null,
                                address,
                                AddressType.FAVORITE,
                                null,
                                true,
                                null,
                                NavigationStackMode.MODAL,
                                FavoriteAddressArgs.LaunchContext.BOOKING_DETAIL,
                            )
                        ),
                        null
                    )
                }
            }
            is BookingDetailAction.RemoveFavoriteAddress -> {
                val favoriteKey = action.favoriteKey
                viewModelScope.launch {
                    // Only a failure is reported. There is no reload after a successful delete.
                    removeFavoriteAddressInteractor.execute(DeleteAddress.Request(favoriteKey)).leftOrNull()?.let { publishError(it) }
                }
            }
            is BookingDetailAction.WalkingGuide -> {
                contentState.bookingInfo?.bookingDetail?.let { bookingDetail ->
                    viewModelScope.launch {
                        requireHasWalkingGuideFlowInteractor.execute(action.id)
                    }
                }
                // Navigation happens whether or not a booking is loaded.
                navigateTo(
                    WalkingGuideAction(
                        WalkingGuideArgs(action.id)
                    ),
                    null
                )
            }
            is BookingDetailAction.BookingEditedResult -> {
                // A null id means nothing was edited, so nothing happens. Otherwise the new id is
                // loaded and the shared refresh event is posted.
                action.bookingId?.let {
                    updateBookingId(it, true)
                }
            }
            is BookingDetailAction.FavoriteAddedResult -> {
                // Notifies the other screens through the shared event, then reloads the same
                // booking.
                postEvent(refreshBookingViewModel.event, Unit)
                loadBooking()
            }
        }
    }

    /**
     * Fields other than bookingId stay null until the matching request succeeds, and a later
     * failed request keeps the previous value.
     */
    internal data class InternalContentState(
        val bookingId: String,
        val user: User? = null,
        val bookingInfo: BookingInfo? = null,
        val departureWalkingGuideMeetingPointId: MeetingPointId? = null,
        val vehiclePrice: Double? = null,
        val briroTecResponse: IsBriroTecEnabled.BriroTecState? = null,
    )

    /**
     * A null id keeps the current one but still reloads. For example, updateBookingId(null, true)
     * posts the refresh event and reloads the same booking.
     */
    fun updateBookingId(newBookingId: String?, wasUpdated: Boolean) {
        if (newBookingId != null) {
            contentState = contentState.copy(bookingId = newBookingId)
        }
        if (wasUpdated) {
            postEvent(refreshBookingViewModel.event, Unit)
        }
        loadBooking()
    }

    // region Walking guide
    private var lookupJob: Job? = null
    // endregion

    private fun navigateTo(action: androidx.navigation.NavDirections, options: androidx.navigation.NavOptions?) = navigate(action, options)

    /** The number a confirmed call dials: the driver's, or the assistance's. */
    private fun phoneNumberOf(id: String, type: app.booking2.CallType): String? {
        // takeIf returns null when the id does not match the loaded booking, so no number is
        // produced for other bookings.
        val booking = contentState.bookingInfo?.bookingDetail?.booking?.takeIf { it.id == id }
        // The when is exhaustive over the two call types, so a driver call returns the driver's
        // phone and an assistance call returns the client service phone.
        return when (type) {
            app.booking2.CallType.DRIVER -> booking?.driverPhone
            app.booking2.CallType.ASSISTANCE -> booking?.clientServicePhone
        }
    }
}
