/*
 * Checks upcoming bookings before an immediate order goes ahead. It publishes the loading state,
 * fetches bookings, and then takes one of three paths. If no booking is assigned, it continues to
 * the order. If one is assigned, it clears loading and emits a unit event. On failure, it clears
 * loading and posts the mapped error to one of two event streams.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.booking.GetBookingsUseCase
import app.booking2.OrderCart
import app.core.DuplicateError
import livedata.postEvent

internal suspend fun DalroRaViewModel.loadDalroRa(
    order: OrderCart,
    currentDesiredDate: OrderCart.OrderDesiredDate.Immediate,
) {
    // Loading is published before the suspending fetch so the sheet shows progress while it waits.
    state = state.copy(isLoading = true)
    mutableStateLiveData.value = uiMapper.buildUiModel(state)

    val bookings = getUpComingBookings.execute(GetBookingsUseCase.Request)
    bookings.foldSuspend(ifFailure = {
        state = state.copy(isLoading = false)
        mutableStateLiveData.value = uiMapper.buildUiModel(state)
        // send error
        val errorUi = errorUiMapper.toErrorUiModel(it)
        when (it) {
            is DuplicateError -> mutableBookingErrorEvent.postEvent(errorUi)
            else -> {
                // Only non-duplicate errors cancel the order, and they do so before the generic
                // error event is posted.
                handleCancelOrder()
                mutableErrorEvent.postEvent(errorUi)
            }
        }
    }, ifSuccess = {
        val activeBooking = it.bookings
            .filter { bookingFilterHelper.isAssigned(it.bookingDetail.booking) }
        when {
            activeBooking.isEmpty() -> {
                navigateToOrder(orderCart = order, desiredDate = currentDesiredDate, true)
            }
            else -> {
                state = state.copy(isLoading = false)
                mutableStateLiveData.value = uiMapper.buildUiModel(state)
                mutableUnitEvent.postEvent(Unit)
            }
        }
    })
}
