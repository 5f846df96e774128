/*
 * Bundles pre-order data: an optional token, message, discount and delay, the card status and
 * whether a card is required, an optional showcased vehicle, and duration and price estimates.
 */
package app.booking2

import java.time.Duration

data class PreOrderInfo(
    val token: PreOrderToken?,
    val message: String?,
    val discountCode: DiscountCode?,
    val delay: Duration?,
    val isDuplicated: Boolean,
    val creditCardStatus: CreditCardStatus,
    val isCreditCardRequired: Boolean,
    val isG7Zen: Boolean,
    val showcasedVehicleId: String?,
    val rideDuration: Duration?,
    val ridePrices: RidePrices?,
    val hasCreditCardRequiredNoShowWarning: Boolean
) {
    /**
     * The class is sealed, so a when over card status covers exactly Valid, Missing and Invalid;
     * only Missing carries no card id.
     */
    sealed class CreditCardStatus {
        data class Valid(val cardId: String) : CreditCardStatus()
        data object Missing : CreditCardStatus()
        data class Invalid(val cardId: String) : CreditCardStatus()
    }

    /**
     * The metered price is a min and max range, and each of the four prices may be null on its
     * own.
     */
    data class RidePrices(
        val minEstimatedMeteredPrice: Double?,
        val maxEstimatedMeteredPrice: Double?,
        val optionPrice: Double?,
        val briroTecPrice: Double?
    )
}
