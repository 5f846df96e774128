/*
 * Display data for one address input field; its text and character limit may be null.
 */
package app.address.lambda

data class UserAddressFieldUiModel(
    val label: String,
    val hint: String,
    val text: String?,
    val maxCharCount: Int?,
    val editable: Boolean,
)
