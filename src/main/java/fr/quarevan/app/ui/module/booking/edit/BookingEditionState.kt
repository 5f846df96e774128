/*
 * Screen state for booking edition: loading, a generic error, or content with the full UI model.
 */
package fr.quarevan.app.ui.module.booking.edit

import app.errors2.GenericErrorUiModel

sealed class BookingEditionState {
    data object Loading : BookingEditionState()
    data class Error(val model: GenericErrorUiModel) : BookingEditionState()
    data class Content(val model: BookingEditionUiModel) : BookingEditionState()

    /**
     * Price and duration can load or fail on their own, inside Content.
     */
    sealed class PriceAndDurationState {
        data object Loading : PriceAndDurationState()
        data class Error(val message: String) : PriceAndDurationState()
        data class Content(val model: BookingEditionUiModel.PriceAndDurationUiModel) :
            PriceAndDurationState()
    }
}
