/*
 * Loads the booking history one page at a time through PagingController and turns the results into
 * BookingState for the fragment. The paging callbacks write mutableState. updateBookings maps each
 * BookingInfo using the current user and the BriroTec flag that init fetches once. handleEvent
 * handles Refresh, LoadMore, ShowBooking and RateTrip and ignores all other actions.
 */
package fr.quarevan.app.ui.module.booking.bookings

import androidx.lifecycle.viewModelScope
import app.booking.ui.ActionBookingsToBookingDetail
import app.booking.ui.ActionBookingsToRateBooking
import app.booking.ui.BookingsBasePresenter
import app.booking.ui.PagingController
import app.core.BaseError
import event.Event
import fr.quarevan.app.ui.module.booking.detail.BookingDetailArgs
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingArgs
import app.booking.LoadBookingPageUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.booking2.BookingInfo
import app.booking2.User
import app.factory.repository.IsBriroTecEnabled
import account.update.CurrentUserUseCase

/**
 * Lists the booking history, loaded page by page.
 */
class BookingsViewModel(
    logger: Logger2,
    getBookingHistory: LoadBookingPageUseCase,
    getCurrentUser: CurrentUserUseCase,
    isBriroTecEnabled: IsBriroTecEnabled,
    mapperFactory: BookingItemMapper.Factory
) : BookingsBasePresenter(logger) {

    private val mapper: BookingItemMapper = mapperFactory.create(false)

    /**
     * Starts in Loading, so the screen shows a loader until the first page or an error arrives.
     */
    private val mutableState = MutableStateFlow<BookingState>(BookingState.Loading(null))
    override val stateFlow: StateFlow<BookingState> = mutableState.asStateFlow()

    override val eventFlow: SharedFlow<BookingActivity> = MutableSharedFlow<BookingActivity>().asSharedFlow()

    private data class InternalContentState(
        val user: User? = null,
        val isBriroTecEnabled: Boolean = false
    )
    /**
     * Written by the init coroutine and read by updateBookings. Pages mapped before that check
     * finishes use isBriroTecEnabled = false.
     */
    private var internalState = InternalContentState()

    /**
     * Only handleEvent and the paging callbacks reach this, so no page loads until the fragment
     * sends Refresh or LoadMore.
     */
    private val pagingController by lazy {
        PagingController(
            viewModelScope,
            getBookingHistory,
            onInitialLoading = { mutableState.value = BookingState.Loading(null) },
            onInitialPageError = { error -> mutableState.value = BookingState.Error(null, error.message.orEmpty()) },
            onPageLoaded = { items -> updateBookings(items, internalState.user, pagingControllerState().hasNoMoreItem, null) },
            onMoreLoading = { items -> updateBookings(items, internalState.user, false, null) },
            onPageError = { error -> updateBookings(pagingControllerState().items, internalState.user, true, error) },
        )
    }

    init {
        // The user is fetched first, then the flag. A failed call leaves the default value: a null
        // user or false.
        viewModelScope.launch {
            internalState = internalState.copy(
                user = getCurrentUser(Unit).getOrNull()?.user
            )
            // Only the BriroTecEnabled state gives true. Any other state leaves the earlier value.
            isBriroTecEnabled(Unit).getOrNull()?.let {
                internalState = internalState.copy(
                    isBriroTecEnabled = it is IsBriroTecEnabled.BriroTecState.BriroTecEnabled
                )
            }
        }
    }

    /**
     * Publishes one page result. The user argument decides the mapper's second flag, and the
     * BriroTec flag is read from internalState at mapping time.
     */
    fun updateBookings(
        bookings: List<BookingInfo>,
        user: User?,
        reachedLastPage: Boolean,
        error: BaseError?
    ) {
        // An empty list becomes Empty even when an error came with it, so that error is not shown.
        if (bookings.isEmpty()) {
            mutableState.value = BookingState.Empty(null)
            return
        }
        val newBookingHistory = BookingState.Content(
            items = bookings.map {
                // The second argument is true whenever a user was loaded.
                mapper.map(it, user != null, internalState.isBriroTecEnabled)
            },
            reachedLastPage = reachedLastPage,
            error = error?.let { Event(it.message.orEmpty()) }
        )
        mutableState.value = newBookingHistory
    }

    override fun handleEvent(action: BookingAction) {
        when(action) {
            is BookingAction.Refresh -> {
                // Cancels any running load before restarting from page 1.
                pagingController.job?.cancel()
                pagingController.loadPage(1)
            }
            is BookingAction.LoadMore -> {
                val state = pagingController.state
                // No new page while one is loading or once the last one is reached
                if (!state.isLoading && !state.hasNoMoreItem) {
                    // When lastPageLoaded is null this requests page 1; when it is 2, it requests
                    // page 3.
                    pagingController.loadPage(state.lastPageLoaded?.plus(1) ?: 1)
                }
            }
            is BookingAction.ShowBooking -> navigate(
                ActionBookingsToBookingDetail(BookingDetailArgs(action.model.id)),
                null
            )
            is BookingAction.RateTrip -> {
                // A missing or blank rating URL does nothing, so no rating screen opens.
                action.model.rating
                    ?.url
                    ?.takeIf { it.isNotBlank() }
                    ?.let { rateURL ->
                        navigate(
                            ActionBookingsToRateBooking(
                                RateBookingArgs(
                                    rateURL,
                                    action.model.id
                                )
                            ),
                            null
                        )
                    }
            }
            else -> Unit
        }
    }

    /**
     * Reads the controller's current state for the paging callbacks, which use it to pass
     * hasNoMoreItem and the items loaded so far.
     */
    private fun pagingControllerState(): PagingController.PagingState = pagingController.state
}
