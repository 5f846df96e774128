/*
 * Drives the booking rating dialog. On creation it records the booking as rated, captures the
 * first login state, then fetches the booking and publishes it as UI state. A private State holds
 * the login state, the booking and both favorite addresses. Every change goes through updateState,
 * which stores it and re-renders stateFlow, throwing unless the stored login state is Connected.
 * Actions toggle favorites, emit the rating URL on events, or navigate back, and only the
 * opened-URL action returns a result.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import account.update.ObserveUsersUseCase
import androidx.lifecycle.viewModelScope
import app.address5.DeleteAddress
import app.booking.BookingRefreshUseCase
import app.booking.GetBookingInfoUseCase
import app.booking.RateBookingUseCase
import app.booking2.AddressType
import app.booking2.Booking
import app.booking2.ConnectionState
import app.booking2.UserAddress
import app.core.DisconnectedUserError
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tasks2.getResultOrThrow
import app.ui.booking.BookingMainInfoUiModel
import app.ui.rating.ActionBookingRatableToFavoriteAddressDetail
import app.ui.rating.BookingRatableResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.DorleNexState

class BookingRatableViewModel @AssistedInject constructor(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    @Assisted private val bookingId: String,
    private val getBookingDetailInteractor: GetBookingInfoUseCase,
    logger: Logger2,
    private val uiMapper: BookingRatableUiMapper,
    private val removeFavorite: DeleteAddress,
    private val askNoMoreRating: BookingRefreshUseCase,
    private val markBookingAsRated: RateBookingUseCase
) : BaseNavigationViewModel<BookingRatableAction, DorleNexState>(logger = logger) {

    @AssistedFactory
    interface Factory {
        fun create(bookingId: String): BookingRatableViewModel
    }

    /**
     * Stays null until the init coroutine finishes. Until then, favorite toggles return early,
     * Rate does nothing, and refresh skips every state update.
     */
    private var state: State? = null

    /**
     * Keeps the latest fetch so refresh can cancel it, which means only the newest load writes the
     * booking.
     */
    private var loadJob: Job? = null

    private val stateFlow = MutableStateFlow<BookingRatableUiState>(BookingRatableUiState.Loading)

    val stateFlowReadOnly: StateFlow<BookingRatableUiState> = stateFlow.asStateFlow()

    /**
     * This flow has no replay or buffer, so a URL emitted while nothing is collecting is dropped.
     */
    private val eventFlow = MutableSharedFlow<String>()

    val events: SharedFlow<String> = eventFlow.asSharedFlow()

    init {
        // The order is fixed: mark as rated, build the state, then refresh. refresh needs a
        // non-null state before it can render anything.
        viewModelScope.launch {
            markBookingAsRated(RateBookingUseCase.Request(ratedBookingId = bookingId))
            // first() suspends until the users flow emits. getOrThrow rethrows a failed use-case
            // result inside this coroutine.
            state = State(
                loginState = requireLoginStateFlowInteractor(Unit).getOrThrow().first(),
                booking = null,
                favoritePickUpAddress = null,
                favoriteDropOffAddress = null
            )
            refresh()
        }
    }

    fun handleAction(action: BookingRatableAction) {
        when (action) {
            is BookingRatableAction.ToggleFavoriteAddress -> {
                val currentState = state ?: return
                // A selected toggle means the address is already a favorite, so it is removed.
                // This needs a favoriteId; without one nothing happens.
                if (action.isSelected) {
                    action.bookingAddressUiModel.favoriteId?.let {
                        viewModelScope.launch {
                            removeFavorite(DeleteAddress.Request(key = it))
                            // Reads state again after the deletion instead of using currentState,
                            // so changes made meanwhile, such as a refreshed booking, are kept.
                            state?.let { current ->
                                val addressId = action.bookingAddressUiModel.id
                                // The address counts as drop-off only when it matches the arrival
                                // and not the departure. For example, with departure "a", arrival
                                // "b" and address "b", the drop-off favorite is cleared. A shared
                                // id, or a null booking, clears the pick-up favorite instead.
                                val isDropOff = current.booking?.let { booking ->
                                    booking.departure?.id != addressId && booking.arrival?.id == addressId
                                } == true
                                updateState(current) {
                                    if (isDropOff) copy(favoriteDropOffAddress = null)
                                    else copy(favoritePickUpAddress = null)
                                }
                            }
                        }
                    }
                } else {
                    // Departure is checked first, so an id shared by both ends resolves to the
                    // departure.
                    val bookingAddress = currentState.booking?.let {
                        when (action.bookingAddressUiModel.id) {
                            it.departure?.id -> it.departure
                            it.arrival?.id -> it.arrival
                            else -> null
                        }
                    }
                    // Goes on only when a matching booking address exists and carries a non-empty
                    // favoriteId. A null address, or a null or empty id, returns here.
                    if ((bookingAddress?.favoriteId?.isNullOrEmpty() == false).not()) return

                    val loginState = state?.loginState
                    val isConnected = loginState is ConnectionState.Connected
                    // The exception propagates out of handleAction to its caller. This covers both
                    // Disconnected and Initializing.
                    if (!isConnected) throw DisconnectedUserError("loginState is disconnected or null")
                    // Opens the favorite-address detail as a modal, prefilled with the booking
                    // address and marked as a new favorite.
                    navigate(
                        ActionBookingRatableToFavoriteAddressDetail(
                            FavoriteAddressArgs(
                                null,
                                bookingAddress,
                                AddressType.FAVORITE,
                                isNewAddress = true,
                                navigationStackMode = NavigationStackMode.MODAL,
                                launchContext = FavoriteAddressArgs.LaunchContext.FAVORITE_ADDRESSES
                            )
                        ),
                        null
                    )
                }
            }
            is BookingRatableAction.Rate -> {
                // Emits only once a booking with a rating URL is loaded. Otherwise the action is
                // ignored.
                state?.booking?.rating?.url?.let {
                    viewModelScope.launch {
                        eventFlow.emit(it)
                    }
                }
            }
            is BookingRatableAction.NoMore -> {
                viewModelScope.launch {
                    askNoMoreRating(Unit)
                    // The request is issued first, then the dialog closes (as ClearStateLambda does).
                    navigateBack()
                }
            }
            is BookingRatableAction.OnUrlOpened -> {
                // Navigates back with a BookingRatableResult carrying the booking id.
                navigateBack(result = BookingRatableResult(bookingId))
            }
            BookingRatableAction.NotNow -> navigateBack()
            BookingRatableAction.Refresh -> refresh()
        }
    }

    private fun navigateBack(result: Any? = null) = navigate(null, result)

    private fun refresh() {
        // Drops both favorites and re-renders the current booking without them before the new load
        // starts.
        state?.let { updateState(it) { clearAddresses() } }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // On failure, only the UI flips to Loading and State keeps its old booking, so the
            // next updateState renders that booking again. On success, the booking is stored
            // through updateState.
            getBookingDetailInteractor(GetBookingInfoUseCase.Request(bookingId = bookingId))
                .fold(
                    onFailure = {
                        stateFlow.value = BookingRatableUiState.Loading
                    },
                    onSuccess = { booking ->
                        state?.let { updateState(it) { copy(booking = booking.bookingDetail.booking) } }
                    }
                )
        }
    }

    private fun State.clearAddresses(): State {
        return copy(favoritePickUpAddress = null, favoriteDropOffAddress = null)
    }

    // The login state is read from the state before the transform; a null result keeps that state.
    private fun updateState(current: State, block: State.() -> State?) {
        // For example, clearAddresses returns a copy, while a block that returns null leaves the
        // state unchanged but still re-renders.
        val newState = current.block() ?: current
        state = newState
        // The check uses the old state's login state, but rendering uses the new state. Login
        // state is only set in init, so the two match.
        when (current.loginState) {
            is ConnectionState.Connected -> {
                stateFlow.value = newState.booking.stateLambda(
                    favoritePickUpAddress = newState.favoritePickUpAddress,
                    favoriteDropOffAddress = newState.favoriteDropOffAddress
                )
            }
            is ConnectionState.Disconnected,
            ConnectionState.Initializing -> throw DisconnectedUserError("loginState is disconnected or null")
        }
    }

    /**
     * A null booking renders Loading. Otherwise departure and arrival are each mapped with their
     * favorite and a street-address flag, the arrival model is null when there is no arrival, and
     * the date line is null when dateTime is missing.
     */
    private fun Booking?.stateLambda(
        favoritePickUpAddress: UserAddress?,
        favoriteDropOffAddress: UserAddress?
    ): BookingRatableUiState = if (this == null) {
        BookingRatableUiState.Loading
    } else {
        BookingRatableUiState.Content(
            model = BookingMainInfoUiModel(
                null,
                null,
                uiMapper.bookingAddressUiMapper.toAddressUiModel(
                    departure,
                    favoritePickUpAddress,
                    departure?.addressType == Booking.BookingAddress.AddressType.STREET_ADDRESS,
                    userFriendlyState,
                    null
                ),
                arrival?.let { arrivalAddress ->
                    uiMapper.bookingAddressUiMapper.toAddressUiModel(
                        arrivalAddress,
                        favoriteDropOffAddress,
                        arrivalAddress.addressType == Booking.BookingAddress.AddressType.STREET_ADDRESS,
                        userFriendlyState,
                        null
                    )
                },
                dateTime?.let { date ->
                    uiMapper.resources.getString(
                        R.string.booking_details_date_and_time,
                        uiMapper.dateFormatter.format(date),
                        uiMapper.timeFormatter.format(date)
                    )
                },
                null
            )
        )
    }

    /**
     * An immutable snapshot, replaced whole through copy in updateState.
     */
    data class State(
        val loginState: ConnectionState,
        val booking: Booking?,
        val favoritePickUpAddress: UserAddress?,
        val favoriteDropOffAddress: UserAddress?
    )
}
