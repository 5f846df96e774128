/*
 * Two plain integers, a threshold and a reward, with no range checks.
 */
package app.booking2

data class LoyaltyInfo(
    val threshold: Int,
    val reward: Int
)
