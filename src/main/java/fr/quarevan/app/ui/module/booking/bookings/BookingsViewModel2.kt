/*
 * Drives a bookings list screen: a Refresh action loads the current user and then the bookings,
 * keeps both in a private snapshot, and publishes a screen state built from the cached bookings.
 * handleEvent receives the user actions. Navigation and calls look bookings up in that snapshot,
 * so they do nothing until a load has succeeded. Deleting takes two steps: DeleteBooking stores
 * the booking id and shows a confirmation message, then ConfirmDelete cancels that stored id and
 * removes it from the cached list without reloading. Call requests go through an assistance dialog
 * presenter; its dialog state is merged into the published state, and the calls it selects are
 * turned into phone numbers.
 */
package fr.quarevan.app.ui.module.booking.bookings

import account.update.CurrentUserUseCase
import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.pipeline.AssistanceDialogPresenter
import app.booking.CancelBookingUseCase
import app.booking.GetBookingsUseCase
import app.booking.GetBookingsUseCase.Request as BookingsRequest
import app.ui.booking.BookingStatusTextMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs
import fr.quarevan.app.ui.module.booking.edit.BookingEditionArgs
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.booking2.BookingId
import app.booking2.CallType
import kotlinx.coroutines.flow.mapNotNull
import app.booking2.BookingInfo
import app.booking2.User
import app.account.NetworkMonitor
import app.factory.repository.IsBriroTecEnabled
import app.factory.repository.IsBriroTecEnabled.BriroTecState
import app.booking.ui.ActionBookingsToBookingDetail
import app.booking.ui.ActionBookingsToBookingEdition
import app.booking.ui.ActionBookingsToOrderTracking
import app.booking.ui.BookingsBasePresenter
import app.core.BaseError as AppError

/**
 * The screen reads stateFlow. Every change to the list goes through uiStateFlow, while
 * internalState keeps the data that later actions look up.
 */
@HiltViewModel
class BookingsViewModel2
@Inject
constructor(
    callToDriverAndAssistanceOrchestratorFactory: AssistanceDialogPresenter.CallFactory,
    bookingsUiMapperFactory: BookingItemMapper.Factory,
    logger: Logger2,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val getUpComingBookingsInteractor: GetBookingsUseCase,
    private val removeBookingInteractor: CancelBookingUseCase,
    private val isBriroTecEnabled: IsBriroTecEnabled,
    private val deleteMessageMapper: BookingStatusTextMapper,
    private val monitor: NetworkMonitor,
    private val tracker: AnalyticsTracker,
) : BookingsBasePresenter(
    logger = logger,
) {
    // It is created on viewModelScope, so its work stops when this view model is cleared.
    private val assistanceDialogPresenter =
        callToDriverAndAssistanceOrchestratorFactory.create(viewModelScope)

    private val bookingsUiMapper = bookingsUiMapperFactory.create(isPastBooking = true)

    // Each call selected in the dialog becomes the number to dial. mapNotNull drops the call when
    // its booking is not in the cached list or has no number for that call type, so no event is
    // sent.
    override val eventFlow = assistanceDialogPresenter.dialogFlow.mapNotNull { (id, type) -> phoneNumberOf(id, type) }

    private val uiStateFlow =
        MutableStateFlow<BookingState>(BookingState.Loading())

    // Eager sharing starts collecting at once, so dialog changes are merged even before the screen
    // subscribes. Loading stays the value until both sources have emitted.
    override val stateFlow = uiStateFlow.combine(
        assistanceDialogPresenter.dialogState,
        BookingState::withConfirmationDialog
    ).stateIn(viewModelScope, SharingStarted.Eagerly, BookingState.Loading())

    private var internalState: InternalContentState = InternalContentState()

    init {
        // Only a successful answer updates the waiting option flag
        viewModelScope.launch {
            val briroTecState = isBriroTecEnabled.execute(Unit).getOrNull()
            if (briroTecState != null) {
                // The flag becomes true only for the BriroTecEnabled state; any other successful
                // state sets it to false.
                internalState = internalState.copy(
                    isBriroTecEnabled = briroTecState is BriroTecState.BriroTecEnabled
                )
            }
        }
    }

    override fun handleEvent(action: BookingAction) {
        when (action) {
            is BookingAction.Refresh -> {
                viewModelScope.launch {
                    // Both loads run one after the other in this coroutine. If the user load
                    // fails, the Error state it sets is replaced by Content once the bookings load
                    // succeeds. If both loads fail, handleError starts from that Error state.
                    uiStateFlow.value = BookingState.Loading()
                    getCurrentUserInteractor.execute(Unit).fold(
                        ::onLoadUserError,
                        ::onLoadBookingOptionsSuccess
                    )

                    // The user is stored before the bookings are mapped. The mapping reads only
                    // canAddFavorite and the briroTec flag from the snapshot.
                    getUpComingBookingsInteractor.execute(BookingsRequest)
                        .fold(
                            ::handleError,
                            { handleBookingInfos(it.bookings) }
                        )
                }
            }
            is BookingAction.ShowBooking -> navigate(
                ActionBookingsToBookingDetail(args = BookingDetailArgs(bookingId = action.model.id)), null
            )
            is BookingAction.CallAction.Driver -> assistanceDialogPresenter.requestDriver(
                BookingId(action.model.id)
            )
            is BookingAction.CallAction.Assistance -> assistanceDialogPresenter.requestAssistance(
                BookingId(action.model.id)
            )
            is BookingAction.ConfirmCall -> {
                assistanceDialogPresenter.requestCall(action.id, action.type)
            }
            is BookingAction.ConfirmCallCancelled -> assistanceDialogPresenter.selectedCall.value =
                null
            is BookingAction.OrderTracking -> {
                // The booking is found by id in the cached list. Before a successful load, or for
                // an id that is no longer listed, nothing happens.
                val bookingInfo =
                    internalState.bookingInfos?.map { it.bookingDetail.booking }
                        ?.firstOrNull { action.model.id == it.id }
                if (bookingInfo != null) {
                    navigate(
                        ActionBookingsToOrderTracking(
                            args = OrderTrackingArgs(
                                bookingId = bookingInfo.id
                            )
                        ), null
                    )
                }
            }
            is BookingAction.EditBooking -> {
                // This uses the same cached lookup as OrderTracking, so an unknown id leads to no
                // navigation.
                val bookingInfo =
                    internalState.bookingInfos?.map { it.bookingDetail.booking }
                        ?.firstOrNull { action.model.id == it.id }
                if (bookingInfo != null) {
                    navigate(ActionBookingsToBookingEdition(args = BookingEditionArgs(BookingId(bookingInfo.id), null)), null)
                }
            }
            is BookingAction.DeleteBooking -> {
                // Nothing happens when no bookings are cached. The confirmation text comes from
                // the booking's status. If the id is not found, the message is null and no dialog
                // event is sent, but the id is still kept as pending.
                internalState.bookingInfos?.let { bookings ->
                    val cancelMessage = bookings.firstOrNull {
                        action.model.id == it.bookingDetail.booking.id
                    }?.let {
                        with(deleteMessageMapper) { it.bookingDetail.booking.status.toStatusText() }
                    }
                    internalState = internalState.copy(
                        pendingConfirmDeleteBookingId = action.model.id
                    )
                    // The current items are sent again unchanged, with the message wrapped in an
                    // Event, a one-shot value for the confirmation dialog.
                    uiStateFlow.value = BookingState.Content(
                        items = bookings.map {
                            bookingsUiMapper.map(
                                it,
                                internalState.canAddFavorite,
                                internalState.isBriroTecEnabled
                            )
                        },
                        confirmDeleteMessage = cancelMessage?.let(::Event)
                    )
                }
            }
            is BookingAction.ConfirmDelete -> {
                // The id cancelled is the one saved by DeleteBooking. On failure it stays pending,
                // so a later ConfirmDelete tries the same id again.
                val id = internalState.pendingConfirmDeleteBookingId
                if (id != null) {
                    viewModelScope.launch {
                        uiStateFlow.value = BookingState.Loading()

                        removeBookingInteractor.execute(
                            CancelBookingUseCase.Request(
                                id,
                            )

                        ).fold(
                            ::handleError,
                            { handleSuccessCancel(id) }
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /** The number a requested call dials: the driver's, or the assistance's. */
    private fun phoneNumberOf(id: String, type: CallType): String? {
        // Only the cached list is searched, so a booking that is not loaded or has been removed
        // gives a null number.
        val booking = internalState.bookingInfos?.firstOrNull { it.bookingDetail.booking.id == id }?.bookingDetail?.booking
        return when (type) {
            CallType.DRIVER -> booking?.driverPhone
            CallType.ASSISTANCE -> booking?.clientServicePhone
        }
    }

    private fun onLoadUserError(error: AppError) {
        // A missing error message is shown as an empty string.
        uiStateFlow.value = BookingState.Error(null, error.message.orEmpty())
    }

    private fun onLoadBookingOptionsSuccess(response: CurrentUserUseCase.Response) {
        internalState = internalState.copy(user = response.user)
    }

    private fun handleBookingInfos(bookingInfos: List<BookingInfo>) {
        internalState = internalState.copy(bookingInfos = bookingInfos)
        uiStateFlow.value = BookingState.Content(
            items = bookingInfos
                .map { bookingsUiMapper.map(it, internalState.canAddFavorite, internalState.isBriroTecEnabled) }
        )
    }

    private fun handleError(error: AppError) {
        // The state shown at the time of the error decides how the error is displayed. No
        // confirm-delete message is passed, and GENERIC is the fallback message type.
        uiStateFlow.value = uiStateFlow.value.updateOnError(
            error = error,
            pendingConfirmDeleteMessage = null,
            defaultMessage = BookingMessageType.GENERIC
        )

    }

    private fun handleSuccessCancel(bookingId: String) {
        // For example, with cached bookings A, B and C where B is cancelled, the pending id is
        // cleared and the list becomes A, C, shown without another server load.
        internalState = internalState.copy(pendingConfirmDeleteBookingId = null)
        handleBookingInfos(
            internalState.bookingInfos.orEmpty().filterNot { it.bookingDetail.booking.id == bookingId }
        )
    }

    // canAddFavorite keeps its default of true because nothing in this class changes it.
    // isBriroTecEnabled stays false until the init check succeeds.
    private data class InternalContentState(
        val user: User? = null,
        val bookingInfos: List<BookingInfo>? = null,
        val pendingConfirmDeleteBookingId: String? = null,
        val canAddFavorite: Boolean = true,
        val isBriroTecEnabled: Boolean = false,
    )
}
