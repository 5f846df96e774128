/*
 * Holds the sheet's display strings, and a null warning, label or error hides that element.
 */
package app.tripdate.ui

data class SelectTripDateUiModel(
    val localDateWarning: String?,
    val informationLabel: String?,
    val date: String,
    val time: String,
    val errorMessage: String?
)
