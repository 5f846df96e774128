/*
 * Builds the home screen's AddressUiMapper from the user, the badge counts, the search panel state
 * and the credit card state. toUiState derives three independent parts and returns them together:
 * a loyalty tier action, an account corner action and a credit card warning action. Apart from
 * resource and icon lookups it only reads its arguments. The home view model's collectors call it
 * with their current fields each time they change one of them.
 */
package fr.quarevan.app.ui.module.home

import android.content.res.Resources
import app.booking2.CreditCard
import app.booking2.LoyaltyTier
import app.booking2.ServiceFilter
import app.booking2.User
import brand.AppBrand
import app.account2.isGp
import gg.CardIconMapper
import fr.quarevan.app.R
import app.home.AccountNameMapper
import app.brand.labels.GreenSkinChecker

class HomeUiStateMapper(
    private val appBrand: AppBrand,
    private val resources: Resources,
    private val creditCardBrandUiMapper: CardIconMapper,
    private val accountNameMapper: AccountNameMapper,
    private val greenSkinChecker: GreenSkinChecker,
) {

    /**
     * Any nullable input may be null. A null user yields no favorite action, no label and no
     * corner icon, and isListedCode is false. A null badge state yields a count of 0.
     */
    fun toUiState(
        bookingInfo: User?,
        badgeState: HomeViewModel.BadgeState?,
        searchPanelState: HomeViewModel.SearchPanelState?,
        creditCardState: HomeViewModel.CreditCardState
    ): AddressUiMapper {
        // The tier label is only shown while the search panel is visible
        val favoriteAction: AddressUiMapper.FavoriteAction? =
            bookingInfo?.loyaltyProgram?.level?.let { tierLevel ->
                val tierName = when (tierLevel) {
                    // NONE and IVORY map to no string, so no favorite action is built for those
                    // tiers even when the panel is visible.
                    LoyaltyTier.NONE -> null
                    LoyaltyTier.IVORY -> null
                    LoyaltyTier.SILVER -> R.string.home_tier_argent_1
                    LoyaltyTier.GOLD -> R.string.home_tier_argent_2
                    LoyaltyTier.PLATINUM -> R.string.home_tier_argent_3
                    LoyaltyTier.ERROR -> R.string.home_tier_argent_4
                }
                tierName?.let {
                    // The smart cast to Visible lets shouldAnimate be read from the panel state.
                    if (searchPanelState is HomeViewModel.SearchPanelState.Visible) {
                        AddressUiMapper.FavoriteAction(
                            name = resources.getString(tierName),
                            tierLevel = tierLevel,
                            shouldAnimate = searchPanelState.shouldAnimate
                        )
                    } else null
                }
            }
        val customAction = AddressUiMapper.CustomAction(
            // Listed-code users with the default label get no account name
            text = bookingInfo?.takeIf { it.isListedCode.not() || it.label != "ACME" }?.label,
            cornerIconRes = if (bookingInfo is ServiceFilter) {
                when {
                    bookingInfo.isListedCode -> R.drawable.ic_VTC_CarInRed_NoMargin
                    bookingInfo.isCap -> 2131232332
                    bookingInfo.isCa -> 2131232331
                    else -> R.drawable.ic_VTC_CarInRed_NoMargin
                }
            } else null,
            greenSkinCornerIconRes = if (greenSkinChecker.isGreenSkin(bookingInfo))
                R.drawable.ic_GreenSkin_Red_24dp else null,
            badge = AddressUiMapper.AddressType(
                ridesCount = (badgeState?.run {
                    // Example: 2 upcoming and 3 ratable bookings give a badge of 5. With no badge
                    // state yet, the badge shows 0.
                    this.upcomingBookingCount + this.ratableBookingCount
                } ?: 0)
            ),
            isBrandEnabled = appBrand.isGp,
            isListedCode = bookingInfo?.isListedCode ?: false
        )

        // A warning is only built when both the response and its card are present. Otherwise the
        // hidden, empty action in the else branch is used.
        val creditCardResponse = creditCardState.getCurrentCreditCardResponse
        val creditCard = creditCardResponse?.creditCard
        val cartAction =
            if (creditCardResponse != null && creditCard != null) {
                val currentState = creditCardResponse.creditCardState
                val currentStateCreditCard = creditCard.cardType
                val visible = creditCardState.shouldShowCreditCardWarning
                // The expired status uses the PRIMARY style and the active status uses SURFACE.
                // Both keep the visibility flag from the credit card state.
                when (currentState) {
                    CreditCard.CardStatus.ExpiredCardStatus -> AddressUiMapper.CartAction(
                        visible = visible,
                        text = resources.getString(R.string.home_expired_creditcard),
                        iconRes = creditCardBrandUiMapper.cardIconRes(
                            currentStateCreditCard
                        ),
                        style = AddressUiMapper.CartAction.CreditCardStyle.PRIMARY
                    )
                    CreditCard.CardStatus.CreditCardStateLoaded.ActiveCardStatus -> AddressUiMapper.CartAction(
                        visible = visible,
                        text = resources.getString(
                            R.string.home_no_active_creditcard
                        ),
                        iconRes = creditCardBrandUiMapper.cardIconRes(
                            currentStateCreditCard
                        ),
                        style = AddressUiMapper.CartAction.CreditCardStyle.SURFACE
                    )
                    // A renewed card or a null status hides the warning, with no text, icon or
                    // style.
                    CreditCard.CardStatus.CreditCardStateLoaded.RenewedCardStatus, null -> AddressUiMapper.CartAction(
                        visible = false,
                        text = null,
                        iconRes = null,
                        style = null
                    )
                }
            } else AddressUiMapper.CartAction(
                visible = false,
                text = null,
                iconRes = null,
                style = null
            )

        return AddressUiMapper(
            customAction = customAction,
            favoriteAction = favoriteAction,
            cartAction = cartAction
        )
    }
}
