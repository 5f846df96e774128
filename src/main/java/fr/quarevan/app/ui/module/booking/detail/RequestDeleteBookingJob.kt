/*
 * Shows loading, then deletes the favorite address with the given id. An error goes to the event
 * handler, and success dismisses the screen.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.address5.DeleteAddress
import fr.quarevan.app.ui.module.booking.detail.BookingDetailUiState.Loading

suspend fun BookingDetailViewModel.requestDeleteBooking(addressId: String) {
    uiState.value = Loading()

    removeFavoriteAddressInteractor
        .executeSafely(DeleteAddress.DeleteFavoriteRequest(addressId))
        .fold(
            { error -> eventHandler.handle(error) },
            { dismissCallback.dismiss() }
        )
}
