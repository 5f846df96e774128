/*
 * Holds what one address row shows: a custom action with text, corner icons and a ride-count
 * badge, an optional favourite with its loyalty tier, and a card action.
 */
package fr.quarevan.app.ui.module.home

import app.booking2.LoyaltyTier

data class AddressUiMapper(
    val customAction: CustomAction,
    val favoriteAction: FavoriteAction?,
    val cartAction: CartAction,
) {
    /**
     * Null in the parent when the row has no favourite.
     */
    data class FavoriteAction(
        val name: String,
        val tierLevel: LoyaltyTier,
        val shouldAnimate: Boolean,
    )

    data class CustomAction(
        val text: String?,
        val cornerIconRes: Int?,
        val greenSkinCornerIconRes: Int?,
        val badge: AddressType,
        val isBrandEnabled: Boolean,
        val isListedCode: Boolean,
    )

    data class AddressType(val ridesCount: Int)

    data class CartAction(
        val visible: Boolean,
        val text: String?,
        val iconRes: Int?,
        val style: CreditCardStyle?,
    ) {
        enum class CreditCardStyle { PRIMARY, SURFACE }
    }
}
