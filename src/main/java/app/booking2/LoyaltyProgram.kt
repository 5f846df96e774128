/*
 * Immutable snapshot of a loyalty account: point balances plus an optional tier, expiry date,
 * voucher and partner link.
 */
package app.booking2

import java.time.ZonedDateTime

data class LoyaltyProgram(
  val points: Int,
  val pointsExpiringSoon: Int,
  val level: LoyaltyTier?,
  val expirationDate: ZonedDateTime?,
  val voucher: LoyaltyVoucher?,
  val partnerServicesUrl: String?
)
