package app.booking2

import java.time.ZonedDateTime

/** Voucher attached to a [LoyaltyProgram] */
data class LoyaltyVoucher(
  val creationDate: ZonedDateTime, // date of creation
  val validityDays: Int // Voucher's number of days of validity
)
