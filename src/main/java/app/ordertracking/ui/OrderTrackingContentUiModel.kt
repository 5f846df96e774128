/*
 * Bundles optional pickup and drop-off addresses with booking details that are always required.
 */
package app.ordertracking.ui

import app.ui.booking.AddressUiModel
import app.ui.compose3.BookingDetailsUiModel

internal data class OrderTrackingContentUiModel(
    val pickup: AddressUiModel?,
    val dropOff: AddressUiModel?,
    val bookingDetailsUiModel: BookingDetailsUiModel
)
