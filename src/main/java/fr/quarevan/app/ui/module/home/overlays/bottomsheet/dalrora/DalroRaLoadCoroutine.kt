package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.booking.GetBookingsUseCase
import app.booking2.OrderCart
import app.core.DuplicateError
import livedata.postEvent

/**
 * Orders immediately only when the user has no assigned upcoming booking.
 */
internal suspend fun DalroRaViewModel.loadDalroRa(
    order: OrderCart,
    currentDesiredDate: OrderCart.OrderDesiredDate.Immediate,
) {
    // Loading is shown before the fetch so the sheet reflects the pending request.
    state = state.copy(isLoading = true)
    mutableUiModel.value = uiMapper.buildUiModel(state)

    val bookings = getUpComingBookings(GetBookingsUseCase.BookingsRequest.instance)
    // A DuplicateError keeps the cart and posts a booking error. Any other failure also resets the
    // cart.
    bookings.foldSuspend(onFailure = {
        state = state.copy(isLoading = false)
        mutableUiModel.value = uiMapper.buildUiModel(state)
        // send error
        val errorUi = errorUiMapper.map(it)
        when (it) {
            is DuplicateError -> mutableBookingErrorEvent.postEvent(errorUi)
            else -> {
                resetOrderCart()
                mutableErrorEvent.postEvent(errorUi)
            }
        }
    }, onSuccess = {
        val activeBooking = it.bookings
            .filter { bookingFilterHelper.isAssigned(it.bookingDetail.booking) }
        when {
            activeBooking.isEmpty() -> {
                navigateToOrder(order = order, desiredDate = currentDesiredDate, isImmediate = true)
            }
            else -> {
                // An assigned booking blocks the order: loading stops and a Unit event is posted
                // instead.
                state = state.copy(isLoading = false)
                mutableUiModel.value = uiMapper.buildUiModel(state)
                mutableUnitEvent.postEvent(Unit)
            }
        }
    })
}
