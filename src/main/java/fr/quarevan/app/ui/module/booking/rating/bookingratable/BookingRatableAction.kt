/*
 * Actions that the rating dialog sends to its view model: dismiss choices, rate, refresh, return
 * from an opened URL, and favourite-address toggles.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import app.ui.booking.AddressUiModel

sealed class BookingRatableAction {
    data object NoMore : BookingRatableAction()

    data object NotNow : BookingRatableAction()

    data object Rate : BookingRatableAction()

    data object Refresh : BookingRatableAction()

    data object OnUrlOpened : BookingRatableAction()

    data class ToggleFavoriteAddress(val bookingAddressUiModel: AddressUiModel, val isSelected: Boolean) : BookingRatableAction()
}
