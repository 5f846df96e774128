/*
 * Holds the passenger name and an optional phone number, which shows as empty when null.
 */
package app.ui.compose3

data class PassengerUiModel(
    val name: String,
    val phoneNumber: String?,
)
