/*
 * Display data for one checkbox row: start icon id, text and whether it is selected.
 */
package app.address.lambda

data class UserAddressCheckboxUiModel(
    val startIcon: Int,
    val text: String,
    val isSelected: Boolean,
)
