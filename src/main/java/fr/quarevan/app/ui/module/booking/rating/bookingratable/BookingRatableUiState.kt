/*
 * The rating screen is either Loading or Content, which carries the booking's display model and a
 * don't-ask-again flag that defaults to true.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import app.ui.booking.BookingMainInfoUiModel

sealed class BookingRatableUiState {

    object Loading : BookingRatableUiState()

    data class Content(
        val model: BookingMainInfoUiModel,
        val shouldShowDontAskMeAgain: Boolean = true
    ) : BookingRatableUiState()
}
