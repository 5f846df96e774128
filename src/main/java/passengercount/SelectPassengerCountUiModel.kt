/*
 * Plain data the sheet renders: the selected count and the allowed maximum.
 */
package passengercount

data class SelectPassengerCountUiModel(
    val passengerCount: Int,
    val maxPassengerCount: Int
)
