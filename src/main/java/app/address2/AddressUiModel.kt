/*
 * Carries an address id with the icon resource and title shown for it.
 */
package app.address2

data class AddressUiModel(
    val addressId: String,
    val iconRes: Int,
    val title: CharSequence
)
