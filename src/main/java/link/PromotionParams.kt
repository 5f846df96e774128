/*
 * Two promotion values; their ordinals follow declaration order, LE_CLUB first.
 */
package link

enum class PromotionParams { LE_CLUB, BUSINESS_PASS }
