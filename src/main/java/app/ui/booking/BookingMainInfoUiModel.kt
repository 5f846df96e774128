/*
 * Display data for a booking's main info; departure is the only non-null field.
 */
package app.ui.booking

data class BookingMainInfoUiModel(
    val status: StatusInfo?,
    val statusDescription: BookingMainInfoStatusDescriptionUiModel?,
    val departure: AddressUiModel,
    val arrival: AddressUiModel?,
    val plannedDate: CharSequence?,
    val taxi: BookingTaxiUiModel?
)
