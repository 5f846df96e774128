/*
 * Enumerates loyalty tiers from NONE up to PLATINUM, plus a separate ERROR constant.
 */
package app.booking2

enum class LoyaltyTier { NONE, IVORY, SILVER, GOLD, PLATINUM, ERROR }
