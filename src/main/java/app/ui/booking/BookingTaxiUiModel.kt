/*
 * Taxi display texts; either may be null when that data is absent.
 */
package app.ui.booking

data class BookingTaxiUiModel(
    val info: String?,
    val plateNumber: String?
)
